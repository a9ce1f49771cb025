// Stand-in for com.e1c.g5rt.usermanager.api.
package com.e1c.g5rt.usermanager.api;

import java.util.List;

public interface ISecondFactorAuthentication
{
    boolean isUseAlways();

    List<ISecondFactor> priorityList();
}
