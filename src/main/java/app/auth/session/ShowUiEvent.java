package app.auth.session;

/**
 * Field-less UiEvent singleton; compare by identity and reuse instance.
 */
public final class ShowUiEvent implements UiEvent {
    public static final ShowUiEvent instance = new ShowUiEvent();
}
