// Not built: findWindow, Sentry replay's window lookup through the phone window's private class (its lazy reflection holders under the obfuscated io.sentry.android.replay.w_2), merged by R8 into app/ui6/ViewWindowUtils.kt; nothing in the app calls it. Moved verbatim; see README "Left out".
package app.ui6

import io.sentry.android.replay.w_2
@SuppressLint("PrivateApi")
internal fun View.findWindow(): Window? {
    val phoneWindow = rootView
    return if (w_2.a.value?.isInstance(phoneWindow) == true) {
        w_2.b.value?.let { it.get(phoneWindow) as Window }
    } else {
        null
    }
}
