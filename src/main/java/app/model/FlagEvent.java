/*
 * Carries a public mutable boolean flag, false until a caller assigns it.
 */
package app.model;

import app.ui5.CommentRow;

public final class FlagEvent extends CommentRow {

    public boolean flag;
}
