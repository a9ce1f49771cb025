/*
 * Copies a user manager SMS gateway's url and application id into a SmsGateway value.
 */
package com.e1c.g5rt.server.service.shared.userlist;

import com.e1c.g5rt.appengine.core.variant.shared.identity.SmsGateway;
import com.e1c.g5rt.usermanager.api.ISmsGateway;

public final class SmsGatewayMapper
{
    private SmsGatewayMapper()
    {
    }

    public static SmsGateway toSmsGateway(ISmsGateway source)
    {
        return new SmsGateway(source.url(), source.applicationId());
    }
}
