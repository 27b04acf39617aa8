package app.order.detail2

import app.errors.Event

/** What the order detail screen is told by its OrderDetailViewModel. */
interface CartEvent : Event
