// Stand-in for com.e1c.g5rt.appengine.core.variant.shared.
package com.e1c.g5rt.appengine.core.variant.shared.identity;

public record SmtpGateway(String server, int port, String senderAddress, String senderName, boolean allowStartTls, boolean useSsl,
    String user, String password)
{
}
