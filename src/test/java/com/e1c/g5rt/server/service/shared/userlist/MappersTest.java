/*
 * Tests the mappers that turn usermanager API objects into the runtime's records: users, user
 * lists, password policies and account service kinds. Small local records implement the API
 * interfaces, so inputs can be built from literal values. Each test compares the mapped result
 * either with a record built by hand or with a list of getter values. The cases are: accounts,
 * claims and second factors carried into a user; capabilities, gateways and policy carried into a
 * user list; the password policy mapped both ways; a user with no local or ESIA account; and every
 * account service type.
 */
package com.e1c.g5rt.server.service.shared.userlist;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.e1c.g5rt.appengine.core.paas.espi.AccountId;
import com.e1c.g5rt.appengine.core.paas.espi.User;
import com.e1c.g5rt.appengine.core.variant.shared.identity.*;
import com.e1c.g5rt.usermanager.api.*;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

class MappersTest
{
    /**
     * Type is a record, so equal type and id make equal map keys; the claims map below relies on
     * that.
     */
    record Type(AccountServiceType serviceType, String serviceId) implements IAccountServiceType {}

    record Account(String id, IAccountServiceType serviceType) implements IAccount {}

    record Local(String login, String telephone, String email, boolean isTelephoneConfirmed, boolean isEmailConfirmed)
        implements IUserLocalAccount {}

    record Esia(IAccountServiceType accountType, String esiaId, String email, String telephone, String snils,
        String inn) implements IUserEsiaAccount {}

    record Factors(boolean isUseAlways, List<ISecondFactor> priorityList) implements ISecondFactorAuthentication {}

    record Person(String id, String name, IUserList userList, List<IAccount> accounts,
        IUserLocalAccount localAccount, IUserEsiaAccount esiaAccount, Map<IAccountServiceType, List<String>> claims,
        ISecondFactorAuthentication secondFactorAuthentication) implements IUser {}

    record Users(String id, String name, List<IAccountServiceCapability> accountServiceCapabilities,
        IUserListCapabilities capabilities) implements IUserList {}

    record Capability(IAccountServiceType accountServiceType, boolean createUserOnAuth,
        Map<String, String> additionalCapabilities, boolean isEnabled) implements IAccountServiceCapability {}

    record Capabilities(ISelfRegistration selfRegistration, IPasswordPolicy passwordPolicy,
        boolean isPasswordPolicyEnabled, boolean includePersonalDataInMessages, List<ISmsGateway> smsGateways,
        List<ISmtpGateway> smtpGateways) implements IUserListCapabilities {}

    record Sms(String url, String applicationId) implements ISmsGateway {}

    record Smtp(String server, int port, String senderAddress, String senderName, boolean allowStartTls,
        boolean useSsl, String user, String password) implements ISmtpGateway {}

    /**
     * ESIA is the API-side input and ESIA_SERVICE is the output expected for it, with the same
     * service id "e".
     */
    private static final Type ESIA = new Type(AccountServiceType.ESIA, "e");
    private static final AccountsService ESIA_SERVICE = new AccountsService(AccountsServiceKindEnum.ESIA, "e");
    private static final Users LIST = new Users("list", "List", List.of(), null);
    /**
     * The values follow the constructor order: min 8, max 64, upper case true, lower case false,
     * symbol "#", digit false, alphabet "abc", previous passwords 3.
     */
    private static final PasswordPolicy STRICT = new PasswordPolicy(8, 64, true, false, "#", false, "abc", 3);

    private static Factors factors(SecondFactorType... types)
    {
        // Each type becomes a lambda ISecondFactor that returns it, and the argument order becomes
        // the priority order.
        return new Factors(true, List.of(types).stream().map(t -> (ISecondFactor)() -> t).toList());
    }

    @Test
    void userCarriesAccountsClaimsAndSecondFactorsInPriorityOrder()
    {
        // The factors are given as EMAIL then SMS, so the expected list holding SecondFactorEmail
        // before SecondFactorSms checks that the order is kept.
        User user = UserMapper.toUser(new Person("u1", "Ann", LIST,
            List.of(new Account("a1", new Type(AccountServiceType.LOCAL, "l")), new Account("a2", ESIA)),
            new Local("ann", "+1", "a@x", true, false), new Esia(ESIA, "e1", "a@e", "+2", "123", "456"),
            Map.of(ESIA, List.of("role")), factors(SecondFactorType.EMAIL, SecondFactorType.SMS)));

        // The accounts list becomes a set of AccountId. The local account supplies the login,
        // contacts and confirmation flags. The claim key (ESIA, "e") is expected to become
        // AuthProvider("ESIA", "e").
        assertEquals(new User(new UserId("u1", "list"), "Ann",
            Set.of(new AccountId("a1", new AccountsService(AccountsServiceKindEnum.LOCAL, "l")),
                new AccountId("a2", ESIA_SERVICE)),
            "ann", "+1", "a@x", true, false, new EsiaAccount(ESIA_SERVICE, "e1", "a@e", "+2", "123", "456"),
            Map.of(new AuthProvider("ESIA", "e"), List.of("role")),
            new SecondFactorAuthentication(true, List.of(SecondFactorEmail.INSTANCE, SecondFactorSms.INSTANCE))),
            user);
        // The mapped priority list must not be modifiable.
        assertThrows(UnsupportedOperationException.class, () -> user.secondFactorAuthentication().priorityList().clear());
    }

    @Test
    void userListCarriesCapabilitiesGatewaysAndPasswordPolicy()
    {
        // The self-registration lambda returns true, and the capability has createUserOnAuth true
        // and isEnabled false. The expected record checks that each of these values lands in its
        // own field.
        UserList list = UserMapper.toUserList(new Users("list", "List",
            List.of(new Capability(ESIA, true, Map.of("k", "v"), false)),
            new Capabilities(() -> true, PasswordPolicyMapper.toUserPolicy(STRICT), false, true,
                List.of(new Sms("https://sms", "app")), List.of(new Smtp("s1", 25, "a@x", "A", true, false, "u1", "p1"),
                    new Smtp("s2", 465, "b@x", "B", false, true, "u2", "p2")))));

        // The expected record reuses the mapped policy object, so the policy's contents are
        // checked separately below.
        assertEquals(new UserList("list", "List", true,
            Set.of(AccountsServiceSettings.of(ESIA_SERVICE, true, Map.of("k", "v"), false)), list.passwordPolicy(),
            false, true, List.of(new SmsGateway("https://sms", "app")),
            List.of(new SmtpGateway("s1", 25, "a@x", "A", true, false, "u1", "p1"),
                new SmtpGateway("s2", 465, "b@x", "B", false, true, "u2", "p2"))),
            list);
        // 64 is STRICT's maximum, so this checks that the value survived both mappings.
        assertEquals(64, list.passwordPolicy().maximumNumberOfCharacters);
    }

    /**
     * The getters are listed in constructor order, so comparing with the constructor arguments
     * checks each field separately and shows a swapped getter as a mismatch.
     */
    private static List<Object> values(IPasswordPolicy policy)
    {
        return List.of(policy.getMinimumNumberOfCharacters(), policy.getMaximumNumberOfCharacters(),
            policy.getMustContainUpperCaseSymbols(), policy.getMustContainLowerCaseSymbols(),
            policy.getMustContainSymbol(), policy.getMustContainDigit(), policy.getAllowedAlphabet(),
            policy.getProhibitPreviousPasswords());
    }

    @Test
    void passwordPolicyMapsBothWaysWithEachValueInItsOwnField()
    {
        // Between them the two policies tell every pair of the three boolean requirements apart.
        PasswordPolicy loose = new PasswordPolicy(6, 32, false, false, "!", true, "xyz", 1);
        assertEquals(List.of(8, 64, true, false, "#", false, "abc", 3), values(PasswordPolicyMapper.toUserPolicy(STRICT)));
        assertEquals(List.of(6, 32, false, false, "!", true, "xyz", 1), values(PasswordPolicyMapper.toUserPolicy(loose)));
        for (PasswordPolicy policy : List.of(STRICT, loose))
        {
            IPasswordPolicy view = PasswordPolicyMapper.toUserPolicy(policy);
            // Converting the view back to a PasswordPolicy and viewing it again must give the same
            // eight values.
            assertEquals(values(view), values(PasswordPolicyMapper.toUserPolicy(PasswordPolicyMapper.toPasswordPolicy(view))));
        }
    }

    @Test
    void userWithoutLocalOrEsiaAccountGetsEmptyContacts()
    {
        // The local and ESIA accounts are null, and the accounts, claims and second factors are
        // all empty.
        User user = UserMapper.toUser(new Person("u2", "Bob", LIST, List.of(), null, null, Map.of(), factors()));

        // Missing local contacts come out as empty strings and false flags rather than nulls.
        assertEquals(List.of("", "", "", false, false),
            List.of(user.login(), user.telephone(), user.email(), user.telephoneConfirmed(), user.emailConfirmed()));
        // A missing ESIA account stays null.
        assertNull(user.esiaAccount());
    }

    @Test
    void eachAccountServiceTypeMapsToItsKind()
    {
        for (AccountServiceType type : AccountServiceType.values())
        {
            // valueOf throws IllegalArgumentException for a name that has no matching kind, so a
            // type constant added without a counterpart fails here.
            assertEquals(AccountsServiceKindEnum.valueOf(type.name()),
                AccountsServiceMapper.toAccountsService(new Type(type, "s")).kind());
        }
    }
}
