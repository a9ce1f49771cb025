// Stand-in for com.e1c.g5rt.app.manager.lifecycle.spi.
package com.e1c.g5rt.app.manager.lifecycle.spi;

import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;

public interface IAppLifecycleActionProvider
{
    IDeleteAction delete();

    interface IDeleteAction
    {
        void perform(G5ApplicationId appId, IAppLifecycleActionObserver observer);
    }
}
