/*
 * Holds one final boolean, loading, set by the constructor.
 */
package app.model;

import app.ui5.CommentRow;

public final class LoadingEvent extends CommentRow {

    public final boolean loading;

    public LoadingEvent(boolean loading) {
        this.loading = loading;
    }
}
