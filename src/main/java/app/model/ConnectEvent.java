/*
 * Subclass of CommentRow with no members; only the type is distinguishing.
 */
package app.model;

import app.ui5.CommentRow;

public final class ConnectEvent extends CommentRow {
}
