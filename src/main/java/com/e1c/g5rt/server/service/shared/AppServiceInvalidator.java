/*
 * Contract for dropping whatever is held for a given application id.
 */
package com.e1c.g5rt.server.service.shared;

import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;

public interface AppServiceInvalidator
{
    void invalidate(G5ApplicationId applicationId);
}
