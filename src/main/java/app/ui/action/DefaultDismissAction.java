/*
 * A stateless EventListener, used through its one shared instance field.
 */
package app.ui.action;

import app.errors.EventListener;

public final class DefaultDismissAction implements EventListener {
    public static final DefaultDismissAction instance = new DefaultDismissAction();
}
