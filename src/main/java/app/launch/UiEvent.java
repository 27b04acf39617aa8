/*
 * Marker type for screen events such as RefreshEvent and ReportEvent.
 */
package app.launch;

import app.errors.EventListener;

public interface UiEvent extends EventListener {
}
