// Stand-in for com.e1c.g5rt.appengine.core.paas.espi.
package com.e1c.g5rt.appengine.core.paas.espi;

import com.e1c.g5rt.appengine.core.variant.shared.identity.AccountsService;

public record AccountId(String id, AccountsService accountsService)
{
}
