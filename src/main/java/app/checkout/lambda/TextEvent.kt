package app.checkout.lambda

import app.errors.Event

/** An event that carries a message for the page's message bar (PayEventCollector shows [text]). */
class TextEvent(@JvmField val text: String) : Event
