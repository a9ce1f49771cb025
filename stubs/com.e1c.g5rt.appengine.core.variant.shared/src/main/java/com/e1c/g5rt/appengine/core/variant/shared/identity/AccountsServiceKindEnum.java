// Stand-in for com.e1c.g5rt.appengine.core.variant.shared.
package com.e1c.g5rt.appengine.core.variant.shared.identity;

public enum AccountsServiceKindEnum
{
    LOCAL, ACTIVE_DIRECTORY, CAS, ESIA
}
