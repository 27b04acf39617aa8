/*
 * Marker interface that joins auth listeners to EventListener. It declares nothing.
 */
package app.auth7;

import app.errors.EventListener;

public interface AuthEventCallback extends EventListener {
}
