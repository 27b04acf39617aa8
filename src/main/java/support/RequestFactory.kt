package support

import app.dispatch2.ApiRequestTask
import app.vector.BoolSingle
import com.lorrara.android.common.utils.OnTaskReadyListener

/** The bill pages' name for the request helper of app.ui5: one request to url, its parameters set by listener. */
object RequestFactory {
    @JvmStatic
    fun create(task: ApiRequestTask?, url: String?, listener: OnTaskReadyListener?): BoolSingle =
        app.ui5.createSuffixFlowOnce(task, url, listener)
}
