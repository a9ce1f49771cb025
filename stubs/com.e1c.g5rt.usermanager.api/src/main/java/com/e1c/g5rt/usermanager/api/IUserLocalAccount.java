// Stand-in for com.e1c.g5rt.usermanager.api.
package com.e1c.g5rt.usermanager.api;

public interface IUserLocalAccount
{
    String login();

    String telephone();

    String email();

    boolean isTelephoneConfirmed();

    boolean isEmailConfirmed();
}
