// Stand-in for com.e1c.g5rt.server.instance.lifecycle.
package com.e1c.g5rt.server.instance.lifecycle;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class LifecycleLogger
{
    public static final Logger logger = LoggerFactory.getLogger(LifecycleLogger.class);
}
