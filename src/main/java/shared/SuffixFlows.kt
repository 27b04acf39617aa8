package shared

import app.dispatch2.ApiRequestTask
import app.vector.BoolSingle
import com.lorrara.android.common.utils.OnTaskReadyListener

/** The one-shot legacy REST request as a Single (app.ui5's createSuffixFlowOnce), as the captcha screen imports it. */
fun createSuffixFlowOnce(task: ApiRequestTask?, key: String?, listener: OnTaskReadyListener?): BoolSingle =
    app.ui5.createSuffixFlowOnce(task, key, listener)

/** The REST request Singles under the object name the calendar day page calls them by. */
object Di {
    @JvmStatic
    fun createSuffixFlow(task: ApiRequestTask?, key: String?, listener: OnTaskReadyListener?): BoolSingle =
        app.ui5.createSuffixFlow(task, key, listener)

    @JvmStatic
    fun createSuffixFlowOnce(task: ApiRequestTask?, key: String?, listener: OnTaskReadyListener?): BoolSingle =
        app.ui5.createSuffixFlowOnce(task, key, listener)
}
