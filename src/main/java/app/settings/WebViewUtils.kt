/*
 * WebView helpers. configure enables JavaScript and DOM storage and extends the user agent.
 * Console messages and resource errors are formatted into strings. Network-failure codes are
 * classified, and custom scheme prefixes are detected. INTENT_SCHEMES maps the mailto and tel
 * prefixes to the send-to and dial intent actions.
 */
package app.settings

import android.content.Intent
import android.webkit.ConsoleMessage
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebViewClient

object WebViewUtils{

    val SCHEME_PREFIXES = listOf(
        "wvjbscheme"
    );
    val INTENT_SCHEMES = mapOf(
        "mailto:" to Intent.ACTION_SENDTO,
        "tel:" to Intent.ACTION_DIAL
    )

    fun configure(settings: WebSettings){
        settings.domStorageEnabled = true
        settings.javaScriptEnabled = true

        val ua = settings.userAgentString
        // Appends to the platform's default agent instead of replacing it, separated by a single
        // space.
        settings.userAgentString = ua+" "+ PaymentHelper.buildUserAgent()
    }

    @JvmStatic
    fun logConsoleMessage(
        cm: ConsoleMessage?
    ) {
        val level = cm?.messageLevel()
        val message = cm?.message()
        val log = "WebView:  console::$level:$message"

    }

    fun logResourceError(
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        val errorCode = error?.errorCode
        val description = error?.description
        val url = request?.url
        val info = "$errorCode:$description:$url"
    }

    fun isIgnorableError(error: WebResourceError?): Boolean {
        val ignoredCodes = listOf(
            WebViewClient.ERROR_UNKNOWN,
            WebViewClient.ERROR_HOST_LOOKUP,
            WebViewClient.ERROR_CONNECT,
            WebViewClient.ERROR_TIMEOUT
        )
        // A null error yields a null code, which is not in the list, so the result is false.
        return error?.errorCode in ignoredCodes;
    }

    fun isCustomScheme(scheme: String): Boolean {
        for (s in SCHEME_PREFIXES) {
            // This is a prefix match, so any scheme that begins with a listed prefix counts, and
            // the first match returns true at once.
            if (scheme.startsWith(s).also {
                    if(it){
                        val log = "ignore scheme:$scheme"
                    }
                })
                return true
        }
        return false
    }

}
