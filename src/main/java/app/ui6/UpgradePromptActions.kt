package app.ui6

import android.app.Activity

/** The upgrade prompt's answers (OrderScreens.UpgradePrompt). */

/** Not now: the app goes to the background; the prompt shows again on return. */
internal fun PopupDismissRequest(activity: Activity?) {
    activity?.moveTaskToBack(true)
}

/** Confirmed: the app closes. */
internal fun PopupConfirmRequest(activity: Activity?) {
    activity?.finishAffinity()
}
