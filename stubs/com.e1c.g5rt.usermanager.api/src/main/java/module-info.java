// Stand-in for com.e1c.g5rt.usermanager.api.
module com.e1c.g5rt.usermanager.api
{
    exports com.e1c.g5rt.usermanager.api;
}
