// Stand-in for com.e1c.g5rt.server.appmanager.system.
package com.e1c.g5rt.server.appmanager.system;

import reactor.core.publisher.Flux;
import reactor.core.publisher.Sinks;

public class ApplicationSettingsSource
{
    private final Sinks.Many<ApplicationSettings> changes = Sinks.many().multicast().directBestEffort();

    public Flux<ApplicationSettings> settingsChanges()
    {
        return changes.asFlux();
    }

    public void publish(ApplicationSettings settings)
    {
        changes.emitNext(settings, Sinks.EmitFailureHandler.FAIL_FAST);
    }
}
