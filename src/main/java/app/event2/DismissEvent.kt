package app.event2

/**
 * Sent when the feedback mutation has loaded; FeedbackEventCollector hands the result back and leaves.
 */
object DismissEvent : ActionEvent
