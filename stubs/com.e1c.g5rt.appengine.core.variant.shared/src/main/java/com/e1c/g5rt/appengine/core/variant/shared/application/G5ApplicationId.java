// Stand-in for com.e1c.g5rt.appengine.core.variant.shared.
package com.e1c.g5rt.appengine.core.variant.shared.application;

public record G5ApplicationId(String id)
{
}
