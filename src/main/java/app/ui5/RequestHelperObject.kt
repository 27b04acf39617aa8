package app.ui5

import app.dispatch2.ApiRequestTask
import com.lorrara.android.common.utils.OnTaskReadyListener
import io.reactivex.Single

/** The one-shot REST requests (createSuffixFlowOnce) in the forms the pay and password screens write. */
object RequestHelper {
    /** A request whose body parameters fill fills in. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun post(task: ApiRequestTask, key: String, fill: (MutableMap<String, String?>) -> Unit): Single<Any> =
        createSuffixFlowOnce(task, key, OnTaskReadyListener { ready -> fill(ready.params as MutableMap<String, String?>) })

    /** A request without parameters whose raw text answer parse turns into the value. */
    @JvmStatic
    fun <T : Any> get(task: ApiRequestTask, key: String, parse: (String) -> T): Single<T> =
        createSuffixFlowOnce(task, key, null).map { parse(it as String) }

    @JvmStatic
    fun fetch(task: ApiRequestTask, key: String, listener: OnTaskReadyListener?): Single<Any> =
        createSuffixFlowOnce(task, key, listener)
}
