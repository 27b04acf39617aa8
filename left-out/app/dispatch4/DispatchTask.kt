// Not built: R8-merged runnables: activity-result registry, CameraX and camera2 callbacks (library internals); kinds 0-1 are another version's charge steps (hostContext, onWeChatPayUnsupported, progressDialog exist nowhere); nothing in the app builds it.
package app.dispatch4

import app.balance.BalanceRechargeFragment
import app.balance.TaggedDelegate
import app.charge.ChargeFragmentHost
import app.pay.dialog.ThirdPayPanel
import app.payment.ListenerDispatcher
import app.ui5.PayUtils
import android.content.Intent
import android.content.IntentSender
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import androidx.camera.core.impl.l_2
import androidx.camera.core.impl.t_2
import com.lorrara.android.common.beans.PrePayInfo
import com.lorrara.android.common.beans.ThirdPay
import s.d_2
import s.n_2
import b.h_2
import java.io.Serializable

/**
 * Runs one of several deferred callbacks, chosen by [type], on [target] with [index] and [payload].
 */
class DispatchTask(val target: Any, val index: Int, val payload: Any?, val type: Int) : Runnable {

    /**
     * This constructor takes the closeable before the index and stores it as the payload, so both
     * forms end up with the same fields.
     */
    constructor(target: Any, closeable: AutoCloseable?, index: Int, type: Int) : this(
        target, index, closeable, type
    )

    override fun run() {
        // The type must match the class of target, or the cast throws ClassCastException; any type
        // outside 0 to 6 takes the else branch, where index is the camera error code.
        when (type) {
            0 -> (target as ChargeFragmentHost).run {
                (fragment as BaseChargeDetailFragment).deliver(index, payload)
            }
            1 -> (target as BalanceRechargeFragment).run {
                val prePayInfos: PrePayInfo? = payload as PrePayInfo?
                val pays: MutableList<ThirdPay> = ThirdPay.buildBaseData(hostContext, index)
                // pays[0] needs buildBaseData to return at least one option; with exactly one, it
                // is started directly without a dialog.
                selectedThirdPay = pays[0]
                if (pays.size == 1) {
                    // A lone option of pay type 2 is started only when PayUtils reports WeChat Pay
                    // support; otherwise onWeChatPayUnsupported handles it.
                    if (2 == selectedThirdPay.payType && !PayUtils.isWeChatPaySupported(hostContext)) {
                        onWeChatPayUnsupported()
                    } else {
                        startThirdPay(selectedThirdPay, prePayInfos)
                    }
                } else {
                    var payDialog: ListenerDispatcher = ListenerDispatcher(hostContext, pays)
                    payDialog.selectThirdPay(selectedThirdPay)
                    (payDialog.panel as ThirdPayPanel).onThirdPayListener = this@run
                    payDialog.bindPrePayInfo(prePayInfos)
                    progressDialog = payDialog.showPayDialog()
                }
            }

            2 -> (target as h_2).run {
                val result = (payload as TaggedDelegate).target as Serializable?
                a[index]?.let {
                    val callback = e_4[it]?.a
                    if (callback == null) {
                        // With no callback, the result is kept in f under the key.
                        g.remove(it)
                        f.put(it, result)
                    } else {
                        // The callback runs only if the key could be removed from d, so a result
                        // is delivered to it at most once.
                        if (d.remove(it)) {
                            callback.a(result)
                        }
                    }
                }
            }

            3 -> (target as h_2).run {
                // Result code 0 is Activity.RESULT_CANCELED; the intent carries the
                // SendIntentException under the StartIntentSenderForResult action and extra keys.
                a(index, 0, Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", payload as IntentSender.SendIntentException?)
                )
            }

            4 -> (target as l_2).run {
                c(index, payload as androidx.camera.core.impl.p_2?)
            }

            5 -> (target as l_2).run {
                b(index, payload as t_2?)
            }

            // Here index is passed on as the capture sequence id.
            6 -> (target as d_2).run {
                (b as CameraCaptureSession.CaptureCallback).onCaptureSequenceAborted(payload as CameraCaptureSession, index)
            }
            else -> (target as n_2).run {
                (b as CameraDevice.StateCallback).onError(payload as CameraDevice, index)
            }
        }
    }
}
