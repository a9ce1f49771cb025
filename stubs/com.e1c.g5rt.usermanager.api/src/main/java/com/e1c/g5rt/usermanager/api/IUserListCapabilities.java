// Stand-in for com.e1c.g5rt.usermanager.api.
package com.e1c.g5rt.usermanager.api;

import java.util.List;

public interface IUserListCapabilities
{
    ISelfRegistration selfRegistration();

    IPasswordPolicy passwordPolicy();

    boolean isPasswordPolicyEnabled();

    boolean includePersonalDataInMessages();

    List<ISmsGateway> smsGateways();

    List<ISmtpGateway> smtpGateways();
}
