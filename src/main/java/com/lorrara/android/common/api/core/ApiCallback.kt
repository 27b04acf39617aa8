package com.lorrara.android.common.api.core

import app.dispatch2.ApiException

/** The legacy pages' request callback: the REST task's callback with its failure handed on as an [ApiError]. */
abstract class ApiCallback : app.dispatch2.ApiCallback {
    abstract fun onError(error: ApiError)

    override fun onError2(apiException: ApiException) =
        onError(ApiError(apiException.errorMessage ?: "", apiException.errorDescription ?: ""))

    /** The card detail page's name for the answer: onResult hands it on unless a page overrides onResult. */
    open fun onSuccess(result: Any?) {}

    override fun onResult(obj: Any?) = onSuccess(obj)
}

/** A failed request: its OAuth-style error code ("invalid_grant", ...) and description. */
class ApiError(val error: String, val errorDescription: String)
