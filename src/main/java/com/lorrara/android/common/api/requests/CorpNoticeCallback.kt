package com.lorrara.android.common.api.requests

import app.dispatch2.ApiCallback
import app.dispatch2.ApiException
import io.reactivex.SingleEmitter

/**
 * Hands a REST request's result to the single that started it: the value on success, the
 * ApiException on failure. kind tells the callers apart (0 closet reminder, 1 corp notices,
 * 2 cafeterias); the closet reminder's value is its answer's data (the MealReadyReminder the
 * reminder chain reads), the others' the value as it is.
 */
class CorpNoticeCallback(private val emitter: SingleEmitter<Any>, val kind: Int) : ApiCallback {

    override fun onResult(obj: Any) {
        if (kind == 0) CheckBoxStatusCallback(emitter, kind).onResult(obj) else emitter.onSuccess(obj)
    }

    override fun onError2(apiException: ApiException) {
        emitter.tryOnError(apiException)
    }
}
