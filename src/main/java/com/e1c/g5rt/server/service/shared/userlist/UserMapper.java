/*
 * Converts user manager users and user lists into the shared User and UserList values, and hands
 * nested parts to the other mappers in this package. A user without a local account gets empty
 * strings and false flags in those places. A user without an ESIA account gets a null ESIA
 * account.
 */
package com.e1c.g5rt.server.service.shared.userlist;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.appengine.core.paas.espi.AccountId;
import com.e1c.g5rt.appengine.core.paas.espi.User;
import com.e1c.g5rt.appengine.core.variant.shared.identity.AccountsServiceSettings;
import com.e1c.g5rt.appengine.core.variant.shared.identity.AuthProvider;
import com.e1c.g5rt.appengine.core.variant.shared.identity.EsiaAccount;
import com.e1c.g5rt.appengine.core.variant.shared.identity.SmsGateway;
import com.e1c.g5rt.appengine.core.variant.shared.identity.SmtpGateway;
import com.e1c.g5rt.appengine.core.variant.shared.identity.UserId;
import com.e1c.g5rt.appengine.core.variant.shared.identity.UserList;
import com.e1c.g5rt.usermanager.api.IAccount;
import com.e1c.g5rt.usermanager.api.IUser;
import com.e1c.g5rt.usermanager.api.IUserEsiaAccount;
import com.e1c.g5rt.usermanager.api.IUserList;
import com.e1c.g5rt.utils.common.G5Strings;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public final class UserMapper
{
    private UserMapper()
    {
    }

    @Nonnull
    public static User toUser(IUser source)
    {
        // When there is no local account, every local field below becomes an empty string and both
        // confirmation flags become false. localAccount() is called again for each field, so it is
        // expected to keep returning the same object.
        boolean isEph = source.localAccount() == null;
        final IUserEsiaAccount esia = source.esiaAccount();
        Map<AuthProvider, List<String>> claims = new HashMap<>();
        // Claim keys are rebuilt as AuthProvider values from the service type's enum name and the
        // service id; the claim lists are put in as they are, not copied.
        source.claims().forEach((p, l) ->
            claims.put(new AuthProvider(p.serviceType().name(), p.serviceId()), l));

        // The user id pairs the user's own id with the id of its user list.
        return new User(
            new UserId(source.id(), source.userList().id()),
            source.name(),
            toAccountIds(source.accounts()),
            isEph ? "" : G5Strings.nullToEmptyString(source.localAccount().login()),
            isEph ? "" : G5Strings.nullToEmptyString(source.localAccount().telephone()),
            isEph ? "" : G5Strings.nullToEmptyString(source.localAccount().email()),
            !isEph && source.localAccount().isTelephoneConfirmed(),
            !isEph && source.localAccount().isEmailConfirmed(),
            esia == null ? null : toEsiaAccount(esia),
            claims,
            SecondFactorAuthenticationMapper.toSecondFactorAuthentication(source.secondFactorAuthentication()));
    }

    @Nonnull
    private static EsiaAccount toEsiaAccount(IUserEsiaAccount source)
    {
        return new EsiaAccount(
            AccountsServiceMapper.toAccountsService(source.accountType()),
            source.esiaId(),
            source.email(),
            source.telephone(),
            source.snils(),
            source.inn());
    }

    @Nonnull
    public static UserList toUserList(IUserList source)
    {
        // Collected into an unordered Set; each service's additional capabilities are copied into
        // a LinkedHashMap that keeps their source iteration order.
        Set<AccountsServiceSettings> accountServices = source.accountServiceCapabilities().stream()
            .map(c -> AccountsServiceSettings.of(AccountsServiceMapper.toAccountsService(c.accountServiceType()),
                c.createUserOnAuth(),
                new LinkedHashMap<>(c.additionalCapabilities()),
                c.isEnabled()))
            .collect(Collectors.toSet());
        // Both gateway lists keep the source order of their elements.
        List<SmsGateway> smsGateways = source.capabilities().smsGateways()
            .stream()
            .map(SmsGatewayMapper::toSmsGateway)
            .collect(Collectors.toList());
        List<SmtpGateway> smtpGateways = source.capabilities().smtpGateways()
            .stream()
            .map(SmtpGatewayMapper::toSmtpGateway)
            .collect(Collectors.toList());

        // source.capabilities() is read once per argument; the self registration flag comes from
        // its selfRegistration() part, and the password policy is copied through
        // PasswordPolicyMapper.
        return new UserList(source.id(),
            source.name(),
            source.capabilities().selfRegistration().isEnabled(),
            accountServices,
            PasswordPolicyMapper.toPasswordPolicy(source.capabilities().passwordPolicy()),
            source.capabilities().isPasswordPolicyEnabled(),
            source.capabilities().includePersonalDataInMessages(),
            smsGateways,
            smtpGateways);
    }

    /**
     * Each account becomes an AccountId of its id and mapped account service; because the result
     * is a Set, it keeps no order and merges accounts whose AccountId values are equal.
     */
    private static Set<AccountId> toAccountIds(Collection<IAccount> accounts)
    {
        return accounts.stream()
            .map(a -> new AccountId(a.id(), AccountsServiceMapper.toAccountsService(a.serviceType())))
            .collect(Collectors.toSet());
    }
}
