/**
 * Declares the module's dependencies and exports the provider base class, the invalidator and the
 * user list mappers. The Spring-wired internals stay unexported but are open for reflection.
 */
module com.e1c.g5rt.server.service.shared
{
    requires com.e1c.chassis.app.lifecycle.api;
    requires com.e1c.g5rt.app.manager.lifecycle.spi;
    requires com.e1c.g5rt.server.appmanager.system;
    requires com.e1c.g5rt.server.instance.lifecycle;
    requires com.google.common;
    requires spring.beans;
    requires spring.context;
    requires com.e1c.g5rt.utils.common;

    // These are transitive because exported signatures use their types, such as Nonnull,
    // G5ApplicationId and IUser, so readers of this module can use them too.
    requires transitive com.e1c.annotations;

    requires transitive com.e1c.g5rt.appengine.core.runtime.espi;
    requires transitive com.e1c.g5rt.appengine.core.variant.shared;
    requires transitive com.e1c.g5rt.appengine.core.appmanager.espi;
    requires transitive com.e1c.g5rt.appengine.core.paas.espi;
    requires transitive com.e1c.g5rt.usermanager.api;

    // Public API
    exports com.e1c.g5rt.server.service.shared;
    exports com.e1c.g5rt.server.service.shared.userlist;

    // Opened for reflective access, which Spring needs to inject the private @Autowired fields in
    // this package.
    opens com.e1c.g5rt.server.service.shared.internal to
        com.e1c.chassis.app.lifecycle,
        spring.beans, spring.context, spring.core;

    opens com.e1c.g5rt.server.service.shared.internal.application.lifecycle to
        spring.beans, spring.context, spring.core;
}
