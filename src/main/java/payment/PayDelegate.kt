package payment

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.payment3.PayCallback
import app.payment3.PayInfo2
import com.alipay.sdk.app.PayTask

/**
 * An Alipay payment (startPay runs it off the main thread): the order string [PayInfo2.getInfo] goes
 * to Alipay's PayTask, and its result status reaches [callback] on the main thread, as
 * DispatchRunnable 0 reads it: "9000" and "8000" are paid, "6001" cancelled, anything else neither.
 */
class PayDelegate(
    @JvmField val activity: FragmentActivity,
    @JvmField val payInfo: PayInfo2,
    @JvmField val callback: PayCallback,
) : Runnable {
    override fun run() {
        val status = PayTask(activity).payV2(payInfo.info, true)["resultStatus"]
        Handler(Looper.getMainLooper()).post {
            when (status) {
                "9000", "8000" -> callback.onSuccess()
                "6001" -> callback.onCancel2()
            }
        }
    }
}
