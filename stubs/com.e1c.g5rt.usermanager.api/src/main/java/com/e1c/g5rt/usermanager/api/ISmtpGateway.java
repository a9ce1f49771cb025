// Stand-in for com.e1c.g5rt.usermanager.api.
package com.e1c.g5rt.usermanager.api;

public interface ISmtpGateway
{
    String server();

    int port();

    String senderAddress();

    String senderName();

    boolean allowStartTls();

    boolean useSsl();

    String user();

    String password();
}
