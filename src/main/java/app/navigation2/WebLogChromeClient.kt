/*
 * A web chrome client whose behaviour is chosen by kind. With kind 0, it logs console messages and
 * asks the user before granting geolocation to a page origin. Any other kind hands the geolocation
 * prompt to the base client and returns the base result for console messages. Answers to
 * geolocation requests go back only through the WebView callback.
 */
package app.navigation2

import android.webkit.ConsoleMessage
import android.webkit.GeolocationPermissions
import app.dialog.Dialogs
import app.settings.WebViewUtils
import com.lorrara.android.R
import com.lorrara.android.common.MyApplication
import com.google.accompanist.web.AccompanistWebChromeClient as BaseWebChromeClient

class WebLogChromeClient(private val kind: Int): BaseWebChromeClient() {
    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        return when (kind) {
            0 -> {
                // Logs through WebViewUtils and then returns the base result, so the base client
                // still decides whether the message counts as handled.
                WebViewUtils.logConsoleMessage(consoleMessage)
                super.onConsoleMessage(consoleMessage)
            }
            else -> {

                var messageLevel: ConsoleMessage.MessageLevel? = consoleMessage.messageLevel()
                var message: String? = consoleMessage.message()
                super.onConsoleMessage(consoleMessage)
            }
        }
    }

    override fun onGeolocationPermissionsShowPrompt(
        origin: String?,
        callback: GeolocationPermissions.Callback?
    ) {
        when (kind) {
            0 -> {
                // Asks the user whether this origin may use the location; the answer is not retained.
                // Without an activity to ask in, or when the dialog is cancelled, the request is refused.
                val answer = { allow: Boolean -> callback!!.invoke(origin!!, allow, false) }
                // A dialog needs an activity and this callback supplies none, so the application's
                // top activity is used instead.
                val activity = (MyApplication.getContext().applicationContext as MyApplication).getTopActivity()
                if (activity == null) answer(false)
                else Dialogs.builder(activity).apply {
                    // Uses the requesting origin as the title, which shows the user which page is
                    // asking.
                    setTitle(origin)
                    setMessage(R.string.location_permission_rationale)
                    setPositiveButton(R.string.yes) { _, _ -> answer(true) }
                    setNegativeButton(R.string.no) { _, _ -> answer(false) }
                    // Handling cancellation as well as both buttons means every way of closing the
                    // dialog answers the request exactly once.
                    setOnCancelListener { answer(false) }
                }.show()
            }
            else -> {
                // Any non-zero kind uses the base client's geolocation handling unchanged.
                super.onGeolocationPermissionsShowPrompt(origin, callback)
            }
        }
    }
}
