/*
 * Carries a public mutable int count, zero until a caller assigns it.
 */
package app.model;

import app.ui5.CommentRow;

public final class CountEvent extends CommentRow {

    public int count;
}
