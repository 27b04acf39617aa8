/*
 * Marker interface that joins auth callbacks to the Event type. It declares nothing.
 */
package app.auth7;

import app.errors.Event;

public interface AuthCallback extends Event {
}
