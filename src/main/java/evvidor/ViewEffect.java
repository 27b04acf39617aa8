/*
 * A marker subtype of Event; ViewEffectCollector acts only on events that implement it.
 */
package evvidor;

import app.errors.Event;

public interface ViewEffect extends Event {
}
