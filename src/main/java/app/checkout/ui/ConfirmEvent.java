/*
 * Stateless GroupAction with one shared instance; it has no equals override, so it compares by
 * identity.
 */
package app.checkout.ui;

public final class ConfirmEvent implements GroupAction {
    public static final ConfirmEvent instance = new ConfirmEvent();
}
