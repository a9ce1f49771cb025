// Stand-in for com.e1c.g5rt.usermanager.api.
package com.e1c.g5rt.usermanager.api;

public interface ISecondFactor
{
    SecondFactorType type();
}
