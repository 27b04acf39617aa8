/*
 * Holds one final boolean, enabled, set by the constructor.
 */
package app.model;

import app.ui5.CommentRow;

public final class ToggleEvent extends CommentRow {

    public final boolean enabled;

    public ToggleEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
