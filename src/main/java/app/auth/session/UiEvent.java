/*
 * Marker grouping ShowUiEvent and DismissUiEvent; adds nothing to Event.
 */
package app.auth.session;

import app.errors.Event;

public interface UiEvent extends Event {}
