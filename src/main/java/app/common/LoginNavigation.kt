package app.common

import androidx.navigation.NavController
import app.frozenaccount.FrozenAccountInfo
import app.navigation3.navigateTo

/** The login screen's name for opening the frozen-account page of [info] (a frozen account's status). */
fun openStatusScreen(navController: NavController, info: FrozenAccountInfo, closeCurrent: Boolean) =
    navController.navigateTo(info, closeCurrent)

/** The text, or an empty one for null (a route argument that may be missing). */
fun String?.orEmptyText(): String = orEmpty()
