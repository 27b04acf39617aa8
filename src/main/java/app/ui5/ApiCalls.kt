package app.ui5

import android.os.AsyncTask
import app.dispatch2.ApiCallback
import app.dispatch2.ApiRequestTask
import com.lorrara.android.common.utils.OnTaskReadyListener

/** A legacy REST request handed its answer callback, as AsyncRequestRunnable runs one. */
object ApiCalls {
    @JvmStatic
    fun request(task: ApiRequestTask, key: String, listener: OnTaskReadyListener?): Call = Call(task, key, listener)

    class Call(val task: ApiRequestTask, val key: String, val listener: OnTaskReadyListener?) {
        /** The request starts; its answer goes to callback. */
        fun enqueue(callback: ApiCallback) {
            task.listener = callback
            listener?.onTaskReady(task)
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, key)
        }
    }
}
