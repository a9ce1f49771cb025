// Plain stand-in for the server: hosts the module's components and drives them from stdin.
package com.e1c.g5rt.server.standin;

import com.e1c.chassis.app.lifecycle.api.Activate;
import com.e1c.chassis.app.lifecycle.api.LifecycleGroup;
import com.e1c.g5rt.app.manager.lifecycle.spi.IAppLifecycleActionProvider;
import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;
import com.e1c.g5rt.server.appmanager.system.ApplicationSettings;
import com.e1c.g5rt.server.appmanager.system.ApplicationSettingsSource;
import com.e1c.g5rt.server.instance.lifecycle.LifecycleLogger;
import com.e1c.g5rt.server.service.shared.AppServiceInvalidator;
import com.e1c.g5rt.server.service.shared.CachingAppServiceProvider;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public final class Server
{
    static class TextProvider extends CachingAppServiceProvider<String>
    {
        private final Map<G5ApplicationId, Integer> loads = new ConcurrentHashMap<>();

        @Override
        protected String loadService(G5ApplicationId applicationId)
        {
            return applicationId.id() + " service, load " + this.loads.merge(applicationId, 1, Integer::sum);
        }
    }

    public static void main(String[] args) throws Exception
    {
        System.setProperty("org.slf4j.simpleLogger.log." + LifecycleLogger.class.getName(), "debug");
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext())
        {
            context.registerBean(ApplicationSettingsSource.class);
            context.registerBean(TextProvider.class);
            context.scan("com.e1c.g5rt.server.service.shared");
            context.refresh();

            for (String name : context.getBeanDefinitionNames())
            {
                Object bean = context.getBean(name);
                for (Method method : bean.getClass().getDeclaredMethods())
                {
                    LifecycleGroup group = method.getAnnotation(LifecycleGroup.class);
                    if (method.isAnnotationPresent(Activate.class) && group != null
                        && group.value().equals("AppliedComponents-Init"))
                    {
                        method.setAccessible(true);
                        method.invoke(bean);
                    }
                }
            }

            Scanner in = new Scanner(System.in);
            while (in.hasNextLine())
            {
                String[] words = in.nextLine().trim().split("\\s+");
                G5ApplicationId app = new G5ApplicationId(words[words.length - 1]);
                switch (words.length == 2 ? words[0] : "")
                {
                case "get":
                    System.out.println(context.getBean(TextProvider.class).get(app));
                    break;
                case "settings":
                    context.getBean(ApplicationSettingsSource.class).publish(new ApplicationSettings(app));
                    break;
                case "delete":
                    context.getBeansOfType(IAppLifecycleActionProvider.class).values()
                        .forEach(p -> p.delete().perform(app, () -> System.out.println("deleted " + app.id())));
                    break;
                case "invalidate":
                    context.getBean(AppServiceInvalidator.class).invalidate(app);
                    break;
                default:
                    System.out.println("commands: get APP, settings APP, delete APP, invalidate APP");
                }
            }
        }
    }
}
