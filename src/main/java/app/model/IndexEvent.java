/*
 * Holds one int index, fixed by the constructor.
 */
package app.model;

import app.ui5.CommentRow;

public final class IndexEvent extends CommentRow {

    public final int index;

    public IndexEvent(int index) {
        this.index = index;
    }
}
