package app.closet.web

import android.webkit.JavascriptInterface
import app.cardbind.TaskRunner
import app.dispatch.DispatchRunnable
import app.di.JsonConfig
import com.lorrara.android.common.beans.ClosetClickBean
import com.lorrara.android.common.utils.LogUtils

/**
 * Web↔Native JavaScript bridge.
 *
 * [event] is invoked from the WebView on a background thread; each handled event is
 * posted to the WebView so it runs on the main thread.
 */
class ClosetJsBridge(private val fragment: ClosetFragment) {

    @JavascriptInterface
    fun event(eventName: String, parameter: String) {
        LogUtils.logString("eventName=$eventName parameter=$parameter")
        // Event names other than these two are ignored.
        when (eventName) {
            "loaded" -> fragment.webView.post(DispatchRunnable(fragment, 26))

            "boxTapped" -> {
                // The parameter is parsed on the bridge's calling thread; only the dispatch of the
                // parsed click is posted to the main thread.
                val click = try { JsonConfig.gson.fromJson(parameter, ClosetClickBean::class.java) } catch (e: Exception) { null } ?: return
                fragment.webView.post(TaskRunner(fragment, click, 18))
            }
        }
    }
}
