/*
 * Builds a JsBridge over a WebView with four recording callbacks, posts seven JSON messages,
 * drains the main looper and checks which callbacks ran and in what order.
 */
package survey

import android.app.Activity
import android.os.Looper
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The survey page's script messages reach the app by type: close, submit dialog, toast text, data changed; others, and one
// that lacks a field, are ignored.
@RunWith(RobolectricTestRunner::class)
class JsBridgeTest {

    @Test
    fun messagesAreRoutedByTheirType() {
        // Each callback appends a tag, so one list comparison checks both which callbacks fired
        // and their order.
        val calls = ArrayList<String>()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val webView = WebView(activity).also(activity::setContentView)
        // The callbacks are passed in order: close, submit dialog, toast text, data changed.
        val bridge = JsBridge(webView, { calls += "close" }, { calls += "submit" },
            { text -> calls += "toast:$text" }, { hasData -> calls += "data:$hasData" })

        bridge.postMessage("""{"id":"1","type":"closePage","payload":{}}""")
        bridge.postMessage("""{"id":"2","type":"showSurveySubmitDialog","payload":{}}""")
        bridge.postMessage("""{"id":"3","type":"showToast","payload":{"message":"Saved"}}""")
        bridge.postMessage("""{"id":"4","type":"surveyDataChanged","payload":{"hasData":true}}""")
        bridge.postMessage("""{"id":"5","type":"somethingElse","payload":{"message":"x"}}""")
        // This showToast payload has no message, and the next closePage has no payload at all.
        bridge.postMessage("""{"id":"6","type":"showToast","payload":{}}""")
        bridge.postMessage("""{"id":"7","type":"closePage"}""")
        // Runs whatever is queued on the main looper, so callbacks delivered there are recorded
        // before the check.
        shadowOf(Looper.getMainLooper()).idle()

        // Messages 5, 6 and 7 add no entries.
        assertEquals(listOf("close", "submit", "toast:Saved", "data:true"), calls)
    }
}
