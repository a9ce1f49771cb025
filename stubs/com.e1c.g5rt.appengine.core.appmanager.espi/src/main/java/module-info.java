// Stand-in for com.e1c.g5rt.appengine.core.appmanager.espi.
module com.e1c.g5rt.appengine.core.appmanager.espi
{
}
