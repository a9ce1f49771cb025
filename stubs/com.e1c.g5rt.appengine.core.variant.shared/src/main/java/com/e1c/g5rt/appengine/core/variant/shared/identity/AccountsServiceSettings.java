// Stand-in for com.e1c.g5rt.appengine.core.variant.shared.
package com.e1c.g5rt.appengine.core.variant.shared.identity;

import java.util.Map;

public record AccountsServiceSettings(AccountsService accountsService, boolean createUserOnAuth,
    Map<String, String> additionalCapabilities, boolean enabled)
{
    public static AccountsServiceSettings of(AccountsService accountsService, boolean createUserOnAuth,
        Map<String, String> additionalCapabilities, boolean enabled)
    {
        return new AccountsServiceSettings(accountsService, createUserOnAuth, additionalCapabilities, enabled);
    }
}
