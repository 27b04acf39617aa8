/*
 * Exposes a single enabled state through one boolean accessor.
 */
package app.model3;

public interface BooleanFlag {
    boolean isEnabled();
}
