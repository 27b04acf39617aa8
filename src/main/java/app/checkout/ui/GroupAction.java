/*
 * Memberless marker interface that makes group actions usable wherever an app.errors.Event is
 * expected.
 */
package app.checkout.ui;

import app.errors.Event;

public interface GroupAction extends Event {
}
