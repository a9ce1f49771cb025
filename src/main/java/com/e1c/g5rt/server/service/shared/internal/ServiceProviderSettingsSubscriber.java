/*
 * Ties application settings changes to the service caches. Once activated in the
 * AppliedComponents-Init lifecycle group, it subscribes to the settings change stream. For each
 * change, it invalidates every provider's entry for the changed application.
 */
package com.e1c.g5rt.server.service.shared.internal;

import com.e1c.chassis.app.lifecycle.api.Activate;
import com.e1c.chassis.app.lifecycle.api.LifecycleGroup;
import com.e1c.g5rt.server.appmanager.system.ApplicationSettingsSource;
import com.e1c.g5rt.server.instance.lifecycle.LifecycleLogger;
import com.e1c.g5rt.server.service.shared.CachingAppServiceProvider;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("ServiceShared.ServiceProviderSettingsSubscriber")
public class ServiceProviderSettingsSubscriber
{
    @Autowired
    private ApplicationSettingsSource applicationSettingsSource;

    /**
     * Holds the same kind of provider list as CachingAppServiceManager, but iterates it directly
     * rather than going through that manager.
     */
    @Autowired
    private List<CachingAppServiceProvider<?>> providers;

    @Activate
    @LifecycleGroup("AppliedComponents-Init")
    void subscribe()
    {
        // Any change of application settings drops the cached services of that application
        applicationSettingsSource.settingsChanges()
            .subscribe(settings -> providers.forEach(provider -> provider.invalidate(settings.applicationId())));

        // Logged only after the subscription call returns.
        LifecycleLogger.logger.debug(
            "ServiceProviderSettingsSubscriber has subscribed to changes in caching application service providers.");
    }
}
