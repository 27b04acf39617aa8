package util

import app.dispatch2.ApiRequestTask
import app.vector.BoolSingle
import com.lorrara.android.common.utils.OnTaskReadyListener

/** A one-shot legacy REST request as a Single (createSuffixFlowOnce of app.ui5). */
object RequestUtils {
    @JvmStatic
    fun execute(task: ApiRequestTask?, key: String?, listener: OnTaskReadyListener?): BoolSingle =
        app.ui5.createSuffixFlowOnce(task, key, listener)
}
