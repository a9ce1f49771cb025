/*
 * Builds a SecondFactorAuthentication from the user manager form, converting each factor in the
 * source's priority list and keeping that order.
 */
package com.e1c.g5rt.server.service.shared.userlist;

import com.e1c.g5rt.appengine.core.variant.shared.identity.SecondFactor;
import com.e1c.g5rt.appengine.core.variant.shared.identity.SecondFactorAuthentication;
import com.e1c.g5rt.usermanager.api.ISecondFactorAuthentication;

import java.util.List;
import java.util.stream.Collectors;

public final class SecondFactorAuthenticationMapper
{
    public static SecondFactorAuthentication toSecondFactorAuthentication(ISecondFactorAuthentication source)
    {
        // The result is unmodifiable; a factor of unknown type stops the whole conversion with
        // SecondFactorMapper's IllegalStateException.
        List<SecondFactor> factors = source.priorityList()
                .stream()
                .map(SecondFactorMapper::toSecondFactor)
                .collect(Collectors.toUnmodifiableList());
        return new SecondFactorAuthentication(
            source.isUseAlways(),
            factors);
    }

    private SecondFactorAuthenticationMapper()
    {
    }
}
