/*
 * Stateless GroupAction kept as one shared instance, with identity equality since equals is
 * inherited.
 */
package app.checkout.ui;

public final class DismissEvent implements GroupAction {
    public static final DismissEvent instance = new DismissEvent();
}
