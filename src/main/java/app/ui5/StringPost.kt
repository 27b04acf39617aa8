package app.ui5

import app.dispatch2.ApiRequestTask
import com.lorrara.android.common.utils.OnTaskReadyListener
import io.reactivex.Single

/** Posts [body] to [key] with this request: the answer as a Single of T (ApiClient.post). */
fun <T : Any> ApiRequestTask.stringPost(key: String, body: OnTaskReadyListener): Single<T> = ApiClient.post(this, key, body)
