package app.feedback

import app.errors.EventListener

/** What the order feedback page asks its OrderViewModel. */
interface OrderDetailEvent : EventListener

/** Load the order again. */
object RefreshEvent : OrderDetailEvent
