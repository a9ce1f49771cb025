/*
 * Maps a user manager second factor to one of the shared SecondFactor singletons, SMS or EMAIL, by
 * its type.
 */
package com.e1c.g5rt.server.service.shared.userlist;

import com.e1c.g5rt.appengine.core.variant.shared.identity.SecondFactor;
import com.e1c.g5rt.appengine.core.variant.shared.identity.SecondFactorEmail;
import com.e1c.g5rt.appengine.core.variant.shared.identity.SecondFactorSms;
import com.e1c.g5rt.usermanager.api.ISecondFactor;

public final class SecondFactorMapper
{
    public static SecondFactor toSecondFactor(ISecondFactor source)
    {
        switch (source.type())
        {
        case SMS:
            return SecondFactorSms.INSTANCE;
        case EMAIL:
            return SecondFactorEmail.INSTANCE;
        default:
            // Fallthrough
        }
        // Any other type reaches here through the empty default branch; a null type fails earlier,
        // in the switch itself.
        throw new IllegalStateException();
    }

    private SecondFactorMapper()
    {
    }
}
