// Stand-in for com.e1c.g5rt.appengine.core.variant.shared.
package com.e1c.g5rt.appengine.core.variant.shared.identity;

import java.util.List;

public record SecondFactorAuthentication(boolean useAlways, List<SecondFactor> priorityList)
{
}
