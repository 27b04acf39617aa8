package shared

import app.dispatch2.ApiRequestTask
import app.vector.BoolSingle
import com.lorrara.android.common.utils.OnTaskReadyListener

/** The reminder screens' name for the request helpers of app.ui5. */
object RequestHelper {
    @JvmStatic
    fun createSuffixFlowOnce(task: ApiRequestTask?, key: String?, listener: OnTaskReadyListener?): BoolSingle =
        app.ui5.createSuffixFlowOnce(task, key, listener)

    /** The pay result poll's name for the same request. */
    @JvmStatic
    fun create(task: ApiRequestTask?, key: String?, listener: OnTaskReadyListener?): BoolSingle = createSuffixFlowOnce(task, key, listener)

    /** The cafeteria scan's name for the same request. */
    @JvmStatic
    fun execute(task: ApiRequestTask?, key: String?, listener: OnTaskReadyListener?): BoolSingle = createSuffixFlowOnce(task, key, listener)

    /** The account restore's name for the same request. */
    @JvmStatic
    fun send(task: ApiRequestTask?, key: String?, listener: OnTaskReadyListener?): BoolSingle = createSuffixFlowOnce(task, key, listener)

    /** The scan pay screen's name for the same request. */
    @JvmStatic
    fun fetch(task: ApiRequestTask?, key: String?, listener: OnTaskReadyListener?): BoolSingle = createSuffixFlowOnce(task, key, listener)

    /** The notification and card pages' name for the same request. */
    @JvmStatic
    fun request(task: ApiRequestTask?, key: String?, listener: OnTaskReadyListener?): BoolSingle = createSuffixFlowOnce(task, key, listener)
}
