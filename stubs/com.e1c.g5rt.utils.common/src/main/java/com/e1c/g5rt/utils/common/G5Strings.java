// Stand-in for com.e1c.g5rt.utils.common.
package com.e1c.g5rt.utils.common;

public final class G5Strings
{
    public static String nullToEmptyString(String value)
    {
        return value == null ? "" : value;
    }
}
