package app.ui5

import app.dispatch2.ApiRequestTask
import com.lorrara.android.common.utils.OnTaskReadyListener
import io.reactivex.Single

/**
 * The REST call as a Single: the request to key starts on subscription, with listener filling in
 * its parameters, and the parsed response is the value (createSuffixFlowOnce, typed for the
 * caller).
 */
object ApiClient {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> post(task: ApiRequestTask?, key: String?, listener: OnTaskReadyListener?): Single<T> =
        createSuffixFlowOnce(task, key, listener) as Single<T>
}
