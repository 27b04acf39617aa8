package app.callbacks

import com.tencent.android.tpush.XGIOperateCallback

/**
 * The push service's answer to a registration (PushConfigHelper, kind 17): [callback] gets the
 * registration's data (its token) on success and null on failure.
 */
class ApiHolder(private val callback: (Any?) -> Unit, private val kind: Int) : XGIOperateCallback {
    override fun onSuccess(data: Any?, flag: Int) {
        callback(data)
    }

    override fun onFail(data: Any?, errCode: Int, msg: String?) {
        callback(null)
    }
}
