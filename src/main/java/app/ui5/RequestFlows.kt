@file:JvmMultifileClass
@file:JvmName("PopupComposablesKt")

package app.ui5

import app.dispatch2.ApiRequestTask
import app.vector.BoolSingle
import com.lorrara.android.common.utils.AsyncRequestRunnable
import com.lorrara.android.common.utils.OnTaskReadyListener

fun createSuffixFlow(task: ApiRequestTask?, key: String?, listener: OnTaskReadyListener?): BoolSingle {
    val runnable: AsyncRequestRunnable = AsyncRequestRunnable(task, listener, key, 1)
    return BoolSingle(runnable, 1)
}

fun createSuffixFlowOnce(task: ApiRequestTask?, key: String?, listener: OnTaskReadyListener?): BoolSingle {
    // This is the same as createSuffixFlow except that the runnable gets 0 instead of 1 as its
    // last argument.
    val runnable: AsyncRequestRunnable = AsyncRequestRunnable(task, listener, key, 0)
    return BoolSingle(runnable, 1)
}

/** The same call on the request, as the Kotlin screens write it. */
@JvmName("createSuffixFlowOnceOn")
fun ApiRequestTask?.createSuffixFlowOnce(key: String?, listener: OnTaskReadyListener?): BoolSingle = createSuffixFlowOnce(this, key, listener)
