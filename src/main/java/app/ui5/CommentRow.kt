package app.ui5

/**
 * The base of the events that app.model posts on the event bus.
 */
abstract class CommentRow
