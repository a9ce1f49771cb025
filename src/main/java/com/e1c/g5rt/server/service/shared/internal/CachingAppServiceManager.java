/*
 * Spring component that fans one invalidation request out to every CachingAppServiceProvider bean,
 * so all cached services of an application are dropped together.
 */
package com.e1c.g5rt.server.service.shared.internal;

import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;
import com.e1c.g5rt.server.service.shared.AppServiceInvalidator;
import com.e1c.g5rt.server.service.shared.CachingAppServiceProvider;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("ServiceShared.CachingAppServiceManager")
public class CachingAppServiceManager implements AppServiceInvalidator
{
    /**
     * Spring injects all CachingAppServiceProvider beans here; an empty list makes invalidate a
     * no-op.
     */
    private final List<CachingAppServiceProvider<?>> providers;

    @Autowired
    public CachingAppServiceManager(List<CachingAppServiceProvider<?>> providers)
    {
        this.providers = providers;
    }

    @Override
    public void invalidate(G5ApplicationId applicationId)
    {
        providers.forEach(p -> p.invalidate(applicationId));
    }
}
