package app.checkout.ui

import app.errors.EventListener

/** What the notification list sends its NotificationViewModel. */
interface NotificationEvent : EventListener
