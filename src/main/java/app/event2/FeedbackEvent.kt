package app.event2

import app.errors.EventListener

/** What the order feedback page tells FeedbackViewModel. */
sealed interface FeedbackEvent : EventListener

/** Send the feedback as filled in. */
object BaseChargeDetailFragment : FeedbackEvent

/** Load the order's review form again. */
object PageSelectedEvent : FeedbackEvent
