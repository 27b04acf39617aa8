package app.almetro;

import app.errors.EventListener;

/**
 * The events of the AlmeTro page.
 */
public interface UiEvent extends EventListener {
    /** The page's events: closing it, and sending the code again. */
    UiEvent Dismiss = new UiEvent() {};
    UiEvent SendCode = new UiEvent() {};
}
