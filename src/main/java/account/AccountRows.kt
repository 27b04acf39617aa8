package account

/** A row of the swipe-to-dismiss account list (ScreenLambda case 0): the account's id and name. */
data class AccountEntry(val id: String, val name: String)

/** An account row with its title and marker badge (ScreenLambda case 1): [marker] on shows the badge. */
data class AccountItem(val marker: Boolean?)
