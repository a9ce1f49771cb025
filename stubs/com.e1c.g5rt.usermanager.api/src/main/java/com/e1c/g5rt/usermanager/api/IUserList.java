// Stand-in for com.e1c.g5rt.usermanager.api.
package com.e1c.g5rt.usermanager.api;

import java.util.Collection;

public interface IUserList
{
    String id();

    String name();

    Collection<IAccountServiceCapability> accountServiceCapabilities();

    IUserListCapabilities capabilities();
}
