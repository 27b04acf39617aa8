/*
 * Carries a public mutable name string, null until assigned.
 */
package app.model;

import app.ui5.CommentRow;

public final class NameEvent extends CommentRow {

    public String name;
}
