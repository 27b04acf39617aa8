/*
 * Holds one final boolean, visible, set by the constructor.
 */
package app.model;

import app.ui5.CommentRow;

public final class VisibilityEvent extends CommentRow {

    public final boolean visible;

    public VisibilityEvent(boolean visible) {
        this.visible = visible;
    }
}
