// Stand-in for com.e1c.g5rt.app.manager.lifecycle.spi.
module com.e1c.g5rt.app.manager.lifecycle.spi
{
    requires transitive com.e1c.g5rt.appengine.core.variant.shared;

    exports com.e1c.g5rt.app.manager.lifecycle.spi;
}
