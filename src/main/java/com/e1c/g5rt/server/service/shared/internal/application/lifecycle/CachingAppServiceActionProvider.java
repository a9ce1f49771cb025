/*
 * Lifecycle action provider that drops all cached services of an application through
 * CachingAppServiceManager when the application is deleted, then reports completion to the
 * observer.
 */
package com.e1c.g5rt.server.service.shared.internal.application.lifecycle;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.app.manager.lifecycle.spi.IAppLifecycleActionObserver;
import com.e1c.g5rt.app.manager.lifecycle.spi.IAppLifecycleActionProvider;
import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;
import com.e1c.g5rt.server.service.shared.internal.CachingAppServiceManager;

import org.springframework.stereotype.Component;

@Component("ServiceShared.CachingAppServiceActionProvider")
public class CachingAppServiceActionProvider implements IAppLifecycleActionProvider
{
    private final CachingAppServiceManager manager;

    public CachingAppServiceActionProvider(CachingAppServiceManager manager)
    {
        this.manager = manager;
    }

    @Nonnull
    @Override
    public IDeleteAction delete()
    {
        // Each call returns a new action with no state of its own beyond the enclosing manager.
        return new IDeleteAction()
        {
            @Override
            public void perform(G5ApplicationId appId, IAppLifecycleActionObserver observer)
            {
                CachingAppServiceActionProvider.this.manager.invalidate(appId);
                // Reached only if invalidation did not throw; an exception from invalidate leaves
                // the observer without a completed call.
                observer.completed();
            }
        };
    }
}
