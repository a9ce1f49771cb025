// Stand-in for com.e1c.g5rt.usermanager.api.
package com.e1c.g5rt.usermanager.api;

public interface IPasswordPolicy
{
    int getMinimumNumberOfCharacters();

    int getMaximumNumberOfCharacters();

    boolean getMustContainUpperCaseSymbols();

    boolean getMustContainLowerCaseSymbols();

    String getMustContainSymbol();

    boolean getMustContainDigit();

    String getAllowedAlphabet();

    int getProhibitPreviousPasswords();
}
