/*
 * Marker type with no members of its own; it extends EventListener.
 */
package app.ui.navigation;

import app.errors.EventListener;

public interface FallbackOptionSpec extends EventListener {
}
