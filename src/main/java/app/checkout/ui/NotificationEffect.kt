package app.checkout.ui

/** The notification list's effects (NotificationEventHandler's name): a toast, the dismiss message or a reload. */
typealias NotificationEffect = GroupAction
