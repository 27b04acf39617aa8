/*
 * Marker interface that declares no members beyond those Event brings.
 */
package aftersale;

import app.errors.Event;

public interface Refreshable extends Event {}
