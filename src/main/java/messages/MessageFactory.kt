package messages

import com.lorrara.checkout.core.android.log.SdkLog

/** One outcome callback of a checkout request: logs the (code, message) pair, then hands it on. */
class MessageCallback(
    private val type: String,
    private val id: String,
    private val callback: Function2<Int, String, Unit>?
) : Function2<Int, String, Unit> {
    override fun invoke(code: Int, msg: String) {
        SdkLog.logInfo("$type $id: $code $msg")
        callback?.invoke(code, msg)
    }
}

/** The success, fail and cancel callbacks of one request. */
class MessageCallbacks(val success: MessageCallback, val fail: MessageCallback, val onMessage: MessageCallback)

object MessageFactory {
    fun create(
        type: String,
        id: String,
        success: Function2<Int, String, Unit>,
        fail: Function2<Int, String, Unit>,
        onCancel: Function2<Int, String, Unit>?
    ) = MessageCallbacks(
        MessageCallback(type, id, success),
        MessageCallback(type, id, fail),
        MessageCallback(type, id, onCancel)
    )
}
