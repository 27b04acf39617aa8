/*
 * Holds one final boolean, on, set by the constructor.
 */
package app.model;

import app.ui5.CommentRow;

public final class SwitchEvent extends CommentRow {

    public final boolean on;

    public SwitchEvent(boolean on) {
        this.on = on;
    }
}
