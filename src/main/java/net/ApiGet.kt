package net

import app.dispatch2.ApiRequestTask
import app.ui5.createSuffixFlow
import com.lorrara.android.common.utils.OnTaskReadyListener
import io.reactivex.Single

/** The REST request to key as a Single of its parsed response (whole, as its callers read its data), listener filling in the parameters. */
@Suppress("UNCHECKED_CAST")
fun <T : Any> apiGet(task: ApiRequestTask?, key: String?, listener: OnTaskReadyListener?): Single<T> =
    createSuffixFlow(task, key, listener) as Single<T>
