package balance

import androidx.lifecycle.ViewModel

/** The balance list page's model (ScreenLambda case 2). */
class BalanceListModel : ViewModel()

/** The account screen's model: the account the route names (ScreenLambda case 3). */
class AccountScreenModel : ViewModel() {
    var accountId: String? = null
}

/** The account page's model: the account the route names (ScreenLambda case 4). */
class AccountPageModel : ViewModel() {
    var accountId: String? = null
}

/** The balance page's model (ScreenLambda case 5). */
class BalanceScreenModel : ViewModel()
