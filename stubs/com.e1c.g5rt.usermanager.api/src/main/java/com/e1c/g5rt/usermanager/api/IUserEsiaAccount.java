// Stand-in for com.e1c.g5rt.usermanager.api.
package com.e1c.g5rt.usermanager.api;

public interface IUserEsiaAccount
{
    IAccountServiceType accountType();

    String esiaId();

    String email();

    String telephone();

    String snils();

    String inn();
}
