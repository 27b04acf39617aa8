package app.checkout.ui

/** A row swiped away from the notice list (ScreenLambda case 0): the notice's delete (DeleteNotificationV1). */
typealias DismissItemEvent = DeleteEvent

/** The swipe-to-dismiss list's model (ScreenLambda case 0): the notice list's view model. */
typealias DismissibleListModel = NotificationViewModel
