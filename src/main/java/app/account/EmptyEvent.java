/*
 * Stateless EventListener marker, used through its single shared INSTANCE.
 */
package app.account;

import app.errors.EventListener;

public final class EmptyEvent implements EventListener {

    public static final EmptyEvent INSTANCE = new EmptyEvent();
}
