package com.lorrara.android.common.api.requests

import app.dispatch2.ApiCallback
import app.dispatch2.ApiRequestTask

/** The legacy login's token request: the password grant of /oauth/token for an account of the given type. */
object OAuthTokenObject {
    /** Sends the request (the answer, an OAuthToken, or the failure goes to [callback]) and returns it. */
    @JvmStatic
    fun requestToken(username: String, password: String, usernameType: String?, callback: ApiCallback): ApiRequestTask {
        val request = GeneralRequest(0, false)
        // The token request must not require auth itself.
        request.needsAuth = false
        request.requestMode = 2
        request.queryParams["grant_type"] = "password"
        request.queryParams["password"] = password
        request.putStringParam(usernameType ?: "username", username)
        ApiRequestTask.create(request, "/oauth/token", null).enqueue(callback)
        return request
    }
}
