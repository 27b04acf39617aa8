/*
 * Marker for delete-flow effects, adding no members to Event.
 */
package app.account.viewmodel;

import app.errors.Event;

public interface DeleteEffect extends Event {}
