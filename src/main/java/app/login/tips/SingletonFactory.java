/*
 * A single shared Event instance with no fields, compared by reference.
 */
package app.login.tips;

import app.errors.Event;

public final class SingletonFactory implements Event {
    public static final SingletonFactory instance = new SingletonFactory();
}
