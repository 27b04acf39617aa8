/*
 * Marks an Event type as a login action in this package.
 */
package app.login4;

import app.errors.Event;

public interface ActionListener extends Event {}
