// Stand-in for com.e1c.g5rt.appengine.core.variant.shared.
package com.e1c.g5rt.appengine.core.variant.shared.identity;

public record EsiaAccount(AccountsService accountsService, String esiaId, String email, String telephone, String snils, String inn)
{
}
