// Stand-in for com.e1c.g5rt.server.appmanager.system.
package com.e1c.g5rt.server.appmanager.system;

import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;

public record ApplicationSettings(G5ApplicationId applicationId)
{
}
