// Stand-in for com.e1c.g5rt.appengine.core.paas.espi.
package com.e1c.g5rt.appengine.core.paas.espi;

import com.e1c.g5rt.appengine.core.variant.shared.identity.AuthProvider;
import com.e1c.g5rt.appengine.core.variant.shared.identity.EsiaAccount;
import com.e1c.g5rt.appengine.core.variant.shared.identity.SecondFactorAuthentication;
import com.e1c.g5rt.appengine.core.variant.shared.identity.UserId;

import java.util.List;
import java.util.Map;
import java.util.Set;

public record User(UserId id, String name, Set<AccountId> accounts, String login, String telephone, String email,
    boolean telephoneConfirmed, boolean emailConfirmed, EsiaAccount esiaAccount, Map<AuthProvider, List<String>> claims,
    SecondFactorAuthentication secondFactorAuthentication)
{
}
