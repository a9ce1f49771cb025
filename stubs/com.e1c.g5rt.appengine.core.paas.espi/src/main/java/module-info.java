// Stand-in for com.e1c.g5rt.appengine.core.paas.espi.
module com.e1c.g5rt.appengine.core.paas.espi
{
    requires transitive com.e1c.g5rt.appengine.core.variant.shared;

    exports com.e1c.g5rt.appengine.core.paas.espi;
}
