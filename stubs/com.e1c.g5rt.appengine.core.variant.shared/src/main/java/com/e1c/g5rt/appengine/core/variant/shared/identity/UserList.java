// Stand-in for com.e1c.g5rt.appengine.core.variant.shared.
package com.e1c.g5rt.appengine.core.variant.shared.identity;

import java.util.List;
import java.util.Set;

public record UserList(String id, String name, boolean selfRegistrationEnabled, Set<AccountsServiceSettings> accountsServices,
    PasswordPolicy passwordPolicy, boolean passwordPolicyEnabled, boolean includePersonalDataInMessages,
    List<SmsGateway> smsGateways, List<SmtpGateway> smtpGateways)
{
}
