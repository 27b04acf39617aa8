/*
 * Marker interface extending Event; VerifyResultCollector dispatches on its implementations.
 */
package app.login2;

import app.errors.Event;

public interface VerifyResult extends Event {
}
