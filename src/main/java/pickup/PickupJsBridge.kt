package pickup

import android.webkit.JavascriptInterface
import app.event2.ActionRunnable
import app.login3.LazyValueFactory
import survey.SurveyActionsLambda

class PickupJsBridge(
    val onLoaded: ActionRunnable,
    val onPrepared: SurveyActionsLambda,
    valueFactory: LazyValueFactory
) {
    /**
     * Page JavaScript calls this, and Android runs it off the UI thread.
     */
    @JavascriptInterface
    fun event(eventName: String, parameter: String) {
        // parameter is ignored. "preparedFailed" and unknown names do nothing.
        when (eventName) {
            "prepared" -> onPrepared.invoke()
            "loaded" -> onLoaded.invoke()
            "preparedFailed" -> {}
            else -> {}
        }
    }
}
