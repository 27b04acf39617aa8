package app.almetro;

import app.errors.EventListener;

/**
 * Marker type: adds no members to EventListener and only narrows the type.
 */
public interface UiEvent extends EventListener {
}
