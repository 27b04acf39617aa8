/*
 * Counts down for three kinds of owner, chosen by type: a pay detail fragment, a cashier activity
 * or a code verification view. For the first two, each tick shows the remaining time as mm:ss in a
 * label. When they finish, the label is hidden, the owner's timer flag is cleared and a
 * timeout-payment request is sent, with its disposable handed to the owner's addTask. For the
 * verification view, a fixed 60-second timer with one-second ticks shows the seconds left and then
 * returns the view to idle.
 */
package app.order.detail

import android.os.CountDownTimer
import android.view.View
import app.animation2.MultiTaskAdapter
import app.di.TitleFragment
import app.payment.ListenerDispatcher
import com.lorrara.android.common.api.requests.LorraraRequest
import com.lorrara.android.common.views.VerifyCodeView
import java.text.SimpleDateFormat
import java.util.Locale

// type 0 drives an OrderPayDetailFragment, 1 a CashierActivityBase, any other value a VerifyCodeView
class PayCountDownTimer : CountDownTimer {
    val type: Int
    val owner: Any

    /**
     * owner is stored as given and cast according to type when the timer fires, so a wrong type
     * throws ClassCastException.
     */
    constructor(fragment: TitleFragment, millisInFuture: Long, countDownInterval: Long, type: Int) : super(millisInFuture, countDownInterval) {
        this.type = type
        this.owner = fragment
    }

    constructor(view: VerifyCodeView) : super(60000L, 1000L) {
        this.type = 2
        this.owner = view
    }

    override fun onFinish() {
        when (this.type) {
            0 -> {
                val fragment = this.owner as OrderPayDetailFragment
                // Once the fragment is detached or removed, the timer ends without touching views
                // or sending anything.
                if (fragment.isDetachedOrRemoved) return
                fragment.countDownEnabled = false
                fragment.countDownView.visibility = View.GONE
                if (fragment.isDetachedOrRemoved) return
                val disposable = LorraraRequest.requestTimeoutPayment(fragment.uniqueIds, ListenerDispatcher(fragment, 16))
                fragment.addTask(disposable)
            }
            1 -> {
                val activity = this.owner as CashierActivityBase
                if (activity.isDetachedOrRemoved) return
                activity.timerStarted = false
                activity.titleView.visibility = View.GONE
                if (activity.isDetachedOrRemoved) return
                val disposable = LorraraRequest.requestTimeoutPayment(activity.order.identifier, MultiTaskAdapter(activity, 17))
                activity.addTask(disposable)
            }
            else -> {
                val privacyView = this.owner as VerifyCodeView
                privacyView.isCounting = false
                privacyView.showIdleStatus()
            }
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        when (this.type) {
            0 -> {
                val fragment = this.owner as OrderPayDetailFragment
                if (fragment.isDetachedOrRemoved) return
                fragment.countDownView.visibility = View.VISIBLE
                // The mm:ss pattern turns 125000 ms into 02:05.
                fragment.countDownView.text = fragment.getString(R.string.pay_count_down_label, SimpleDateFormat("mm:ss", Locale.SIMPLIFIED_CHINESE).format(millisUntilFinished))
            }
            1 -> {
                val activity = this.owner as CashierActivityBase
                if (activity.isDetachedOrRemoved) return
                activity.titleView.visibility = View.VISIBLE
                activity.titleView.text = activity.getString(R.string.pay_count_down_label, SimpleDateFormat("mm:ss", Locale.SIMPLIFIED_CHINESE).format(millisUntilFinished))
            }
            else -> {
                val privacyView = this.owner as VerifyCodeView
                // Whole seconds by integer division: 59500 ms shows 59.
                privacyView.codeSendStatusView.text = privacyView.context.getString(R.string.code_resend_desc, millisUntilFinished / 1000)
            }
        }
    }
}
