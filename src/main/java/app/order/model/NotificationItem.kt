package app.order.model

/** A notification of the message list (one class, [Notification]). */
typealias NotificationItem = Notification
