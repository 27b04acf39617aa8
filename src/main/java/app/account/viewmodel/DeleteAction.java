/*
 * Marker type: a delete action is an EventListener with no added members.
 */
package app.account.viewmodel;

import app.errors.EventListener;

public interface DeleteAction extends EventListener
{}
