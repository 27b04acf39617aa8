/*
 * Two distinct instances of a member-less ViewEventSource, told apart only by reference.
 */
package app.login.tips;

public final class DualSingleton implements ViewEventSource {
    public static final DualSingleton defaultInstance = new DualSingleton();
    public static final DualSingleton alternateInstance = new DualSingleton();
}
