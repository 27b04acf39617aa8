/*
 * Stateless GroupEvent used as one shared instance, which kind 0 of NavigationAction sends to the
 * view model.
 */
package app.checkout.ui;

public final class RefreshEvent implements GroupEvent {
    public static final RefreshEvent instance = new RefreshEvent();
}
