/*
 * Casts the context to MainActivity, throwing ClassCastException otherwise, then sets
 * loggedInState true and sends RefreshEvent only when it was false.
 */
package app.order

import android.content.Context
import app.launch.RefreshEvent
import com.lorrara.android.v4.MainActivity

suspend fun ShowDisclaimerEffectSuspend(context: Context) {
    val mainActivity = context as MainActivity
    val mutableState = mainActivity.loggedInState
    if (!mutableState.value) {
        mutableState.value = true
        mainActivity.mainViewModel.sendEvent(RefreshEvent())
    }
}
