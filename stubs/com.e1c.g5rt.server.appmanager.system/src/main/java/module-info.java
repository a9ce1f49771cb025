// Stand-in for com.e1c.g5rt.server.appmanager.system.
module com.e1c.g5rt.server.appmanager.system
{
    requires transitive com.e1c.g5rt.appengine.core.variant.shared;
    requires transitive reactor.core;

    exports com.e1c.g5rt.server.appmanager.system;
}
