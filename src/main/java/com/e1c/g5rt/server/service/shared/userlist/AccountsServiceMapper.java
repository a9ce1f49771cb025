/*
 * Converts user manager account service types into AccountsService values, translating the service
 * kind through a fixed two-way enum map.
 */
package com.e1c.g5rt.server.service.shared.userlist;

import com.e1c.g5rt.appengine.core.variant.shared.identity.AccountsService;
import com.e1c.g5rt.appengine.core.variant.shared.identity.AccountsServiceKindEnum;
import com.e1c.g5rt.usermanager.api.AccountServiceType;
import com.e1c.g5rt.usermanager.api.IAccountServiceType;
import com.google.common.collect.EnumBiMap;

public final class AccountsServiceMapper
{
    /**
     * Bidirectional, so each kind maps to exactly one type and back; only the inverse direction is
     * read.
     */
    private static final EnumBiMap<AccountsServiceKindEnum, AccountServiceType> kindToType;

    static
    {
        kindToType = EnumBiMap.create(AccountsServiceKindEnum.class, AccountServiceType.class);
        kindToType.put(AccountsServiceKindEnum.LOCAL, AccountServiceType.LOCAL);
        kindToType.put(AccountsServiceKindEnum.ACTIVE_DIRECTORY, AccountServiceType.ACTIVE_DIRECTORY);
        kindToType.put(AccountsServiceKindEnum.CAS, AccountServiceType.CAS);
        kindToType.put(AccountsServiceKindEnum.ESIA, AccountServiceType.ESIA);
    }

    private AccountsServiceMapper()
    {

    }

    public static AccountsService toAccountsService(IAccountServiceType source)
    {
        // A source type with no entry makes the inverse lookup yield null, which is passed on as
        // the kind; AccountServiceType.ESIA, for example, becomes AccountsServiceKindEnum.ESIA.
        return new AccountsService(kindToType.inverse().get(source.serviceType()), source.serviceId());
    }
}
