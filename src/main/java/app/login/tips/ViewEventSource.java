/*
 * A marker subtype of EventListener that declares no members of its own.
 */
package app.login.tips;

import app.errors.EventListener;

public interface ViewEventSource extends EventListener {
}
