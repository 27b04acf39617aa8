/*
 * Shared empty-content value; INSTANCE is the only instance created here.
 */
package net.jalvovia;

import java.io.Serializable;

public final class EmptyContent implements Serializable {
    public static final EmptyContent INSTANCE = new EmptyContent();
}
