package account

/** A row of the swipe-to-dismiss paged list (ScreenLambda case 0): a notice of the notice list, swiped away to delete it. */
typealias AccountEntry = app.order3.NotificationListV1

/** An account row with its title and marker badge (ScreenLambda case 1): [marker] on shows the badge. */
data class AccountItem(val marker: Boolean?)
