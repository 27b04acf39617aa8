/*
 * Holds one final boolean, error, set by the constructor.
 */
package app.model;

import app.ui5.CommentRow;

public final class ErrorEvent extends CommentRow {

    public final boolean error;

    public ErrorEvent(boolean error) {
        this.error = error;
    }
}
