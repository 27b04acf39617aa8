package net

import app.dispatch2.ApiRequestTask
import app.ui5.ApiClient
import com.lorrara.android.common.utils.OnTaskReadyListener
import io.reactivex.Single

/** The REST request to key as a Single of its parsed response, listener filling in the parameters. */
fun <T : Any> apiGet(task: ApiRequestTask?, key: String?, listener: OnTaskReadyListener?): Single<T> =
    ApiClient.post(task, key, listener)
