/*
 * Marker interface for privacy content events; it adds nothing to EventListener.
 */
package app.privacy;

import app.errors.EventListener;

public interface ContentEvent extends EventListener {
}
