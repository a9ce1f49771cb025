// Stand-in for com.e1c.g5rt.usermanager.api.
package com.e1c.g5rt.usermanager.api;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface IUser
{
    String id();

    String name();

    IUserList userList();

    Collection<IAccount> accounts();

    IUserLocalAccount localAccount();

    IUserEsiaAccount esiaAccount();

    Map<IAccountServiceType, List<String>> claims();

    ISecondFactorAuthentication secondFactorAuthentication();
}
