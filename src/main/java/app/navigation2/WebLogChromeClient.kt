package app.navigation2

import android.webkit.ConsoleMessage
import android.webkit.GeolocationPermissions
import app.settings.WebViewUtils
import com.google.accompanist.web.AccompanistWebChromeClient as BaseWebChromeClient

class WebLogChromeClient(private val kind: Int): BaseWebChromeClient() {
    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        return when (kind) {
            0 -> {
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
                // Grants geolocation access for this origin without retaining the decision
                callback!!.invoke(origin!!, true, false)
            }
            else -> {
                super.onGeolocationPermissionsShowPrompt(origin, callback)
            }
        }
    }
}
