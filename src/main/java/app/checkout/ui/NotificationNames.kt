package app.checkout.ui

/** The notification view model's names for the delete request and the mutation results' collector. */
typealias DeleteNotificationLambda = NotificationListLoader

typealias CartEvent = NotificationUiStateCollector
