package com.lorrara.android.common.api.core

import app.dispatch2.ApiException

/** The legacy pages' request callback: the REST task's callback with its failure handed on as an [ApiError]. */
abstract class ApiCallback : app.dispatch2.ApiCallback {
    abstract fun onError(error: ApiError)

    override fun onError2(apiException: ApiException) =
        onError(ApiError(apiException.errorMessage ?: "", apiException.errorDescription ?: ""))
}

/** A failed request: its OAuth-style error code ("invalid_grant", ...) and description. */
class ApiError(val error: String, val errorDescription: String)
