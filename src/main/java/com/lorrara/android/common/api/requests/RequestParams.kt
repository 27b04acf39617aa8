package com.lorrara.android.common.api.requests

import app.dispatch2.ApiRequestTask
import com.lorrara.android.common.utils.OnTaskReadyListener

/**
 * One parameter of a legacy request, by kind. Kind 4: whether face identification is active
 * ("/face/faceIdentity"). The other kinds (the bill pages' record numbers, 14 and 18) belong to
 * their callers' owners, who add them here.
 */
class RequestParams(@JvmField val value: Any?, @JvmField val kind: Int) : OnTaskReadyListener {
    override fun onTaskReady(apiRequestTask: ApiRequestTask) {
        when (kind) {
            4 -> apiRequestTask.putParam(value, "active")
            else -> throw UnsupportedOperationException("RequestParams kind $kind")
        }
    }
}
