/*
 * Tests the caching service provider and the components found by scanning the shared service
 * package, all wired into a Spring context together with counting providers. Each counting
 * provider records every application id it loads. Each test first fills a provider's cache. It
 * then triggers one invalidation route: the invalidator bean, a settings change after subscribing,
 * or the delete lifecycle action. Finally it compares the recorded load order or the returned
 * string. The last test uses a provider built without Spring to check that a thrown exception or a
 * null result reaches the caller and that the next call loads again.
 */
package com.e1c.g5rt.server.service.shared.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.e1c.g5rt.app.manager.lifecycle.spi.IAppLifecycleActionProvider;
import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;
import com.e1c.g5rt.server.appmanager.system.ApplicationSettings;
import com.e1c.g5rt.server.appmanager.system.ApplicationSettingsSource;
import com.e1c.g5rt.server.service.shared.AppServiceInvalidator;
import com.e1c.g5rt.server.service.shared.CachingAppServiceProvider;
import com.google.common.cache.CacheLoader.InvalidCacheLoadException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

class ComponentsTest
{
    private static final G5ApplicationId APP1 = new G5ApplicationId("app1");
    /**
     * APP1 is shared with APPS, so APPS holds app1 first and app2 second.
     */
    private static final List<G5ApplicationId> APPS = List.of(APP1, new G5ApplicationId("app2"));

    /**
     * The returned string carries the count of loads made so far on this provider, across all
     * applications. For example, app1 then app2 give "app1 1" and "app2 2", and a reload of app1
     * after that gives "app1 3".
     */
    static class CountingProvider extends CachingAppServiceProvider<String>
    {
        final List<String> loads = new ArrayList<>();

        @Override
        protected String loadService(G5ApplicationId applicationId)
        {
            this.loads.add(applicationId.id());
            return applicationId.id() + " " + this.loads.size();
        }
    }

    private static AnnotationConfigApplicationContext context(CountingProvider... providers)
    {
        AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext();
        // The scanned components are resolved at refresh(), so the settings source must already be
        // registered by then.
        context.registerBean(ApplicationSettingsSource.class);
        for (CountingProvider provider : providers)
        {
            // The bean name comes from each instance's toString so that two providers of one class
            // get separate names. The supplier hands back the test's own instance, so the test can
            // read its loads list directly.
            context.registerBean(provider.toString(), CountingProvider.class, () -> provider);
        }
        // The invalidator, subscriber and lifecycle action provider that the tests look up are not
        // registered above, so they come from this scan.
        context.scan("com.e1c.g5rt.server.service.shared");
        context.refresh();
        return context;
    }

    @Test
    void providerLoadsOncePerApplication()
    {
        try (AnnotationConfigApplicationContext context = context(new CountingProvider()))
        {
            CountingProvider provider = context.getBean(CountingProvider.class);
            // Trace: app1 loads and gives "app1 1", app2 loads and gives "app2 2", and the second
            // app1 call is served from the cache, so it gives "app1 1" again rather than "app1 3".
            assertEquals(List.of("app1 1", "app2 2", "app1 1"), List.of(APP1, APPS.get(1), APP1).stream().map(provider::get).toList());
        }
    }

    @Test
    void invalidatorReloadsThatApplicationInEveryProvider()
    {
        CountingProvider first = new CountingProvider();
        CountingProvider second = new CountingProvider();
        try (AnnotationConfigApplicationContext context = context(first, second))
        {
            List.of(first, second).forEach(p -> APPS.forEach(p::get));
            context.getBean(AppServiceInvalidator.class).invalidate(APP1);
            List.of(first, second).forEach(p -> APPS.forEach(p::get));
            // Only app1 is loaded a second time, so app2's cache entry survived the invalidation.
            assertEquals(List.of("app1", "app2", "app1"), first.loads);
            // The second provider shows the same loads, so the single invalidate call reached
            // every registered provider.
            assertEquals(first.loads, second.loads);
        }
    }

    @Test
    void settingsChangeAfterSubscribeReloadsThatApplication()
    {
        CountingProvider provider = new CountingProvider();
        try (AnnotationConfigApplicationContext context = context(provider))
        {
            // The subscription is made before anything is published, and the test expects the
            // later change to reload only app1.
            context.getBean(ServiceProviderSettingsSubscriber.class).subscribe();
            APPS.forEach(provider::get);
            context.getBean(ApplicationSettingsSource.class).publish(new ApplicationSettings(APP1));
            APPS.forEach(provider::get);
            assertEquals(List.of("app1", "app2", "app1"), provider.loads);
        }
    }

    @Test
    void deleteInvalidatesTheApplicationThenCompletes()
    {
        CountingProvider provider = new CountingProvider();
        try (AnnotationConfigApplicationContext context = context(provider))
        {
            provider.get(APP1);
            List<String> seenOnCompletion = new ArrayList<>();
            context.getBean(IAppLifecycleActionProvider.class).delete()
                .perform(APP1, () -> seenOnCompletion.add(provider.get(APP1)));
            // "app1 2" means the first load was dropped before the completion callback ran. The
            // list holding one entry shows the callback ran once.
            assertEquals(List.of("app1 2"), seenOnCompletion);
        }
    }

    @Test
    void failedOrNullLoadReachesCallerAndIsTriedAgain()
    {
        RuntimeException failure = new IllegalStateException();
        // Each call that reaches loadService consumes the next outcome in order: throw, then null,
        // then "up".
        Iterator<Object> outcomes = Arrays.<Object>asList(failure, null, "up").iterator();
        CachingAppServiceProvider<String> provider = new CachingAppServiceProvider<>()
        {
            @Override
            protected String loadService(G5ApplicationId applicationId)
            {
                Object outcome = outcomes.next();
                if (outcome instanceof RuntimeException)
                {
                    throw (RuntimeException)outcome;
                }
                return (String)outcome;
            }
        };
        // assertSame checks that the loader's own exception reaches the caller, not a wrapper
        // around it.
        assertSame(failure, assertThrows(IllegalStateException.class, () -> provider.get(APP1)));
        // A null result from the loader surfaces as Guava's InvalidCacheLoadException.
        assertThrows(InvalidCacheLoadException.class, () -> provider.get(APP1));
        // Getting "up" on the third call shows that neither the failure nor the null was cached.
        assertEquals("up", provider.get(APP1));
    }
}
