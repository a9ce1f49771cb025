/*
 * Converts password policies in both directions between the user manager interface and the
 * PasswordPolicy value. toPasswordPolicy copies each getter into a new value. toUserPolicy wraps
 * the value in a private adapter that exposes its fields through the interface.
 */
package com.e1c.g5rt.server.service.shared.userlist;

import com.e1c.g5rt.appengine.core.variant.shared.identity.PasswordPolicy;
import com.e1c.g5rt.usermanager.api.IPasswordPolicy;

public final class PasswordPolicyMapper
{
    private PasswordPolicyMapper()
    {
    }

    public static PasswordPolicy toPasswordPolicy(IPasswordPolicy source)
    {
        // Arguments are positional, so their order must follow the PasswordPolicy constructor's
        // parameter order; swapping two int or two boolean getters would still compile.
        return new PasswordPolicy(
            source.getMinimumNumberOfCharacters(),
            source.getMaximumNumberOfCharacters(),
            source.getMustContainUpperCaseSymbols(),
            source.getMustContainLowerCaseSymbols(),
            source.getMustContainSymbol(),
            source.getMustContainDigit(),
            source.getAllowedAlphabet(),
            source.getProhibitPreviousPasswords());
    }

    public static IPasswordPolicy toUserPolicy(PasswordPolicy source)
    {
        // The adapter keeps a reference to the given policy rather than copying it, and reads the
        // policy's fields on every getter call.
        return new PasswordPolicyAdapter(source);
    }

    /**
     * Each getter returns the like-named field of the wrapped policy, with no conversion or
     * defaulting.
     */
    private static final class PasswordPolicyAdapter implements IPasswordPolicy
    {
        private final PasswordPolicy policy;

        private PasswordPolicyAdapter(PasswordPolicy policy)
        {
            this.policy = policy;
        }

        @Override
        public int getMinimumNumberOfCharacters()
        {
            return this.policy.minimumNumberOfCharacters;
        }

        @Override
        public int getMaximumNumberOfCharacters()
        {
            return this.policy.maximumNumberOfCharacters;
        }

        @Override
        public boolean getMustContainUpperCaseSymbols()
        {
            return this.policy.mustContainUpperCaseSymbols;
        }

        @Override
        public boolean getMustContainLowerCaseSymbols()
        {
            return this.policy.mustContainLowerCaseSymbols;
        }

        @Override
        public String getMustContainSymbol()
        {
            return this.policy.mustContainSymbol;
        }

        @Override
        public boolean getMustContainDigit()
        {
            return this.policy.mustContainDigit;
        }

        @Override
        public String getAllowedAlphabet()
        {
            return this.policy.allowedAlphabet;
        }

        @Override
        public int getProhibitPreviousPasswords()
        {
            return policy.prohibitPreviousPasswords;
        }
    }
}
