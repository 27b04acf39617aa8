package app.model;

import app.ui5.CommentRow;

public final class NameEvent extends CommentRow {

    /**
     * Public and mutable; stays null until a sender assigns it.
     */
    public String name;

    /** The name under the one-tab cart page's name for it. */
    public String getTarget() {
        return name;
    }
}
