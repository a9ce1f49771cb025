// Stand-in for com.e1c.annotations.
package com.e1c.annotations;

public @interface Nonnull
{
}
