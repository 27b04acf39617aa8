package app.checkout3

import app.errors.EventListener

/**
 * What the order-confirm screen sends its view model (a finished payment, a refresh, a confirm).
 */
interface OrderEvent : EventListener
