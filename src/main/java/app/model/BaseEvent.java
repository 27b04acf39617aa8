/*
 * Abstract, empty subclass of CommentRow that EmptyBaseEvent and SearchEvent extend.
 */
package app.model;

import app.ui5.CommentRow;

public abstract class BaseEvent extends CommentRow {
}
