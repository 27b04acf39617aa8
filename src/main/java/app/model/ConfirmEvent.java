/*
 * Holds one boolean, confirmed, set once by the constructor.
 */
package app.model;

import app.ui5.CommentRow;

public final class ConfirmEvent extends CommentRow {

    public final boolean confirmed;

    public ConfirmEvent(boolean confirmed) {
        this.confirmed = confirmed;
    }
}
