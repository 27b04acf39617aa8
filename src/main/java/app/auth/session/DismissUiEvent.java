/*
 * Field-less UiEvent singleton; equality is by identity, so reuse instance.
 */
package app.auth.session;

public final class DismissUiEvent implements UiEvent {
    public static final DismissUiEvent instance = new DismissUiEvent();
}
