// Stand-in for com.e1c.g5rt.usermanager.api.
package com.e1c.g5rt.usermanager.api;

import java.util.Map;

public interface IAccountServiceCapability
{
    IAccountServiceType accountServiceType();

    boolean createUserOnAuth();

    Map<String, String> additionalCapabilities();

    boolean isEnabled();
}
