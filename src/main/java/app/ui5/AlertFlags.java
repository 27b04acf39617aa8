/*
 * Holds two int flag constants, and both are zero.
 */
package app.ui5;

public abstract class AlertFlags {
    public static final int PRIMARY_FLAG = 0;
    public static final int SECONDARY_FLAG = 0;
}
