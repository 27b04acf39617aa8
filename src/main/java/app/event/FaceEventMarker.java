/*
 * Member-less subtype of EventListener, implemented by DeleteEvent and UpdateFaceConfigEvent.
 */
package app.event;

import app.errors.EventListener;

public interface FaceEventMarker extends EventListener {
}
