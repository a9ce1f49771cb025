package com.e1c.g5rt.server.service.shared;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.appengine.core.runtime.espi.IAppServiceProvider;
import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;
import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.google.common.util.concurrent.UncheckedExecutionException;

import java.util.concurrent.ExecutionException;

/**
 * Caching implementation of the service provider by application id.
 *
 * @param <T> service type that this provider provides
 */
public abstract class CachingAppServiceProvider<T> implements IAppServiceProvider<T>
{
    /**
     * The cache has no size or time limit, so an entry stays until invalidate removes it.
     */
    private final Cache<G5ApplicationId, T> cache = CacheBuilder.newBuilder().build();

    /**
     * Loads a service by application ID.
     *
     * @param applicationId application ID
     * @return loaded service
     */
    @Nonnull
    protected abstract T loadService(G5ApplicationId applicationId);

    /**
     * Returns service for provided application from cache.
     * In case of service absence in cache, calls {@link #loadService(G5ApplicationId)}
     * and saves the result in the cache.
     *
     * @param applicationId application ID
     * @return service
     */
    @Override
    public final T get(G5ApplicationId applicationId)
    {
        try
        {
            // Guava runs one load per key while other callers for that key wait, and a null from
            // the loader is rejected as an exception.
            return cache.get(applicationId, () -> loadService(applicationId));
        }
        catch (ExecutionException | UncheckedExecutionException e)
        {
            // Unwrap the failure so callers see the exception thrown by loadService itself, not
            // Guava's wrapper.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException)
            {
                throw (RuntimeException)cause;
            }

            throw new RuntimeException(e);
        }
    }

    /**
     * Invalidates the cache for the application.
     *
     * @param applicationId application for whom the cache must be invalidated
     */
    public final void invalidate(G5ApplicationId applicationId)
    {
        // The next get for this application calls loadService again.
        cache.invalidate(applicationId);
    }
}
