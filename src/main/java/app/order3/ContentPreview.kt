package app.order3

/** The notification list mapper's name for a notification of the list query (PageMapper). */
typealias ContentPreview = NotificationListV1
