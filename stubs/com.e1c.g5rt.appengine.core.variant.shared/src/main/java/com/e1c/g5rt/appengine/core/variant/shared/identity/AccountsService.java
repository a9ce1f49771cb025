// Stand-in for com.e1c.g5rt.appengine.core.variant.shared.
package com.e1c.g5rt.appengine.core.variant.shared.identity;

public record AccountsService(AccountsServiceKindEnum kind, String serviceId)
{
}
