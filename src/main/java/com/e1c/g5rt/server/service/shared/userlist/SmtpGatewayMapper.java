/*
 * Copies each field of a user manager SMTP gateway, user and password included, into an
 * SmtpGateway value, passing the arguments in constructor order.
 */
package com.e1c.g5rt.server.service.shared.userlist;

import com.e1c.g5rt.appengine.core.variant.shared.identity.SmtpGateway;
import com.e1c.g5rt.usermanager.api.ISmtpGateway;

public final class SmtpGatewayMapper
{
    private SmtpGatewayMapper()
    {
    }

    public static SmtpGateway toSmtpGateway(ISmtpGateway source)
    {
        return new SmtpGateway(
            source.server(),
            source.port(),
            source.senderAddress(),
            source.senderName(),
            source.allowStartTls(),
            source.useSsl(),
            source.user(),
            source.password());
    }
}
