package app.order.detail2

import app.errors.EventListener

/** What the order detail screen sends its OrderDetailViewModel. */
interface OrderEvent : EventListener
