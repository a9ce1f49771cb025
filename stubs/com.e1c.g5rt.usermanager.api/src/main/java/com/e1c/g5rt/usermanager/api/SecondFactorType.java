// Stand-in for com.e1c.g5rt.usermanager.api.
package com.e1c.g5rt.usermanager.api;

public enum SecondFactorType
{
    SMS, EMAIL
}
