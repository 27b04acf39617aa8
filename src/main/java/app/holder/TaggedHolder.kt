/*
 * Holds one callback's context so a single object can serve as an RxJava SingleObserver or
 * Consumer, or as a countdown's state, with kind choosing the branch inside each callback.
 * onSubscribe hands each subscription to the owning fragment's disposables, then onSuccess or
 * onError updates that fragment: reminder switches, cafeteria and scan payments, or verify-code
 * requests on the join pages. accept always reads primary as a RealNameEditFragment and secondary
 * as its EditText. The countdown keeps its seconds in a Compose MutableIntState in primary, its
 * running state in flag and its coroutine Job in secondary, and start and reset cancel and replace
 * that job.
 */
package app.holder

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import app.dispatch2.ApiException
import app.dispatch2.ResultException
import app.errors.ErrorConsumer
import app.errors.countdownLoop
import app.join.JoinAccountFragment
import app.join.JoinFragment
import app.join.RealNameEditFragment
import app.orders.view.CafeteriaPayFragment
import app.orders.view.PayResultObserver
import app.orders.view.ScanPayFragment
import app.state.PayResultQuery
import com.lorrara.android.account.CaptchaActivity
import com.lorrara.android.common.beans.CafeteriaPay
import com.lorrara.android.common.beans.CardReminder
import com.lorrara.android.common.beans.MealReadyReminder
import com.lorrara.android.common.beans.PrePayInfo
import com.lorrara.android.common.beans.QrPayOrder
import com.lorrara.android.common.beans.RealName
import com.lorrara.android.common.beans.ScanPayResultModel
import com.lorrara.android.common.beans.TPWPayResult
import com.lorrara.android.common.beans.UnifiedPaymentInfo
import com.lorrara.android.common.utils.AccountField
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.common.utils.StringUtils
import com.lorrara.android.common.utils.ToastHelper
import com.lorrara.android.common.views.MESwitch
import io.reactivex.Observable
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import reminder.ReminderFragment

/**
 * Multi-purpose holder; [kind] selects which role the instance plays and how
 * [primary], [secondary] and [flag] are interpreted.
 * The app's kinds: 3 and 4 the reminder switches, 7 CafeteriaPayFragment's pay, 8 ScanPayFragment's
 * pay info, 15 RealNameEditFragment's name field, 16 JoinAccountFragment's and the rest
 * JoinFragment's verify code, 20 a countdown (primary the seconds left, flag running, secondary its
 * job). The build also merged library classes into this one (Gson's constructor constructor,
 * Glide's request tracker and module registry, Coil's network observer, CameraX's image reader
 * proxy, quirks and dynamic ranges, ML Kit's frame scanner, Compose's selection layout and back
 * handler, Kotlin's JSR-305 state); those stand in their libraries, which the build uses, and are
 * not repeated here.
 */
class TaggedHolder : SingleObserver<Any>, Consumer<Any> {

    /**
     * Fixed at construction; the when in onSubscribe, onError and onSuccess branches on it, and
     * any value not matched there falls to the JoinFragment branch.
     */
    @JvmField
    val kind: Int
    /**
     * The object the callbacks cast and act on: a fragment, the reminder for kinds 3 and 4, or the
     * countdown's MutableIntState. It is never reassigned after construction.
     */
    @JvmField
    val primary: Any?
    @JvmField
    var secondary: Any? = null
    /**
     * Read when a callback runs: the requested reminder state, the pay flag passed to
     * PayResultObserver, scan pay's result-or-info choice, showCodePage's argument, the name check
     * mode, or the countdown's running state.
     */
    @JvmField
    var flag: Boolean = false

    /**
     * Stores all four fields as given. Primary and secondary must have the types that the chosen
     * kind's branches cast them to, or the cast throws ClassCastException when the callback runs.
     */
    constructor(primary: Any?, flag: Boolean, secondary: Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.flag = flag
        this.secondary = secondary
    }

    constructor(fragment: RealNameEditFragment, input: EditText, flag: Boolean) {
        kind = 15
        primary = fragment
        secondary = input
        this.flag = flag
    }

    /**
     * Same fields as the first constructor, in a different parameter order.
     */
    constructor(flag: Boolean, primary: Any?, secondary: Any?, kind: Int) {
        this.kind = kind
        this.flag = flag
        this.primary = primary
        this.secondary = secondary
    }

    /** Kind 20, the countdown: no seconds left and not running. */
    constructor(kind: Int) {
        this.kind = kind
        primary = mutableIntStateOf(0)
        // With flag true and no job in secondary, reset finds a null job, skips the cancel and
        // leaves flag true until start or setRunning changes it.
        flag = true
    }

    /**
     * Unlike the other kinds, the fragment goes in secondary and the reminder in primary, and
     * onSubscribe and onError read them that way.
     */
    constructor(fragment: ReminderFragment, reminder: MealReadyReminder, flag: Boolean) {
        kind = 3
        secondary = fragment
        primary = reminder
        this.flag = flag
    }

    constructor(fragment: ReminderFragment, flag: Boolean, reminder: CardReminder) {
        kind = 4
        secondary = fragment
        this.flag = flag
        primary = reminder
    }

    /**
     * Adding the Disposable to the fragment's composite ties the request's lifetime to that
     * fragment. Kinds 3 and 4 take the fragment from secondary.
     */
    override fun onSubscribe(disposable: Disposable) {
        when (kind) {
            3 -> {
                (secondary as ReminderFragment).disposables.add(disposable)
            }
            4 -> {
                (secondary as ReminderFragment).disposables.add(disposable)
            }
            7 -> {
                (primary as CafeteriaPayFragment).disposables.add(disposable)
            }
            8 -> {
                (primary as ScanPayFragment).disposables.add(disposable)
            }
            16 -> {
                (primary as JoinAccountFragment).disposables.add(disposable)
            }
            else -> {
                (primary as JoinFragment).disposables.add(disposable)
            }
        }
    }

    override fun accept(value: Any) {
        val fragment = primary as RealNameEditFragment
        val text = (secondary as EditText).text
        val s = text.toString()
        fragment.name = s
        // With the flag set, the button shows for any
        // non-blank name. Otherwise it shows only when the name is non-blank and differs from the
        // stored real name.
        if (flag) {
            fragment.actionBtn.visibility = if (!StringUtils.isNullOrBlank(s)) View.VISIBLE else View.GONE
        } else {
            val actionBtn = fragment.actionBtn
            val realName: RealName = fragment.realName
            // Name is checked after being set to s. For example, with stored real name "Li",
            // typing "Li" hides the button, "Lin" shows it and "  " hides it.
            actionBtn.visibility = if (s != realName.realName && !StringUtils.isNullOrBlank(fragment.name)) View.VISIBLE else View.GONE
        }
    }

    override fun onError(error: Throwable) {
        when (kind) {
            3 -> {
                val reminder = primary as MealReadyReminder
                val enabled = flag
                // The reminder and switchB both get the opposite of flag, so model and switch
                // agree again before the error is shown.
                reminder.setEnabled(!enabled)
                val fragment = secondary as ReminderFragment
                fragment.switchB.setChecked(!enabled)
                fragment.showError(error)
            }
            4 -> {
                val fragment = secondary as ReminderFragment
                val cardSwitch: MESwitch = fragment.switchA
                val enabled = flag
                cardSwitch.setChecked(!enabled)
                (primary as CardReminder).setEnabled(!enabled)
                fragment.showError(error)
            }
            7 -> {
                val fragment = primary as CafeteriaPayFragment
                LogUtils.logThrowable(error)
                // An ApiException shows the server's errorDescription, and any other error shows a
                // fixed string resource. stopPaying then runs before cleanupActivity.
                if (error !is ApiException) {
                    ToastHelper.showToast(2131953277)
                } else {
                    ToastHelper.showToastMessage(error.errorDescription)
                }
                fragment.stopPaying()
                fragment.cleanupActivity()
            }
            8 -> {
                val fragment = primary as ScanPayFragment
                // For a detached or removed fragment nothing happens, and onPayError is not
                // called.
                if (fragment.isDetachedOrRemoved()) {
                    return
                }
                ScanPayFragment.onPayError(fragment, error)
            }
            16 -> {
                val fragment = primary as JoinAccountFragment
                // On the code page only the code view is reset. Otherwise the request flag is
                // cleared and the page returns to its reset state.
                if (fragment.state == AccountField.CODE) {
                    fragment.codeView.setupCodeSendStatusView(false)
                    fragment.codeView.reset()
                } else {
                    fragment.codeRequesting = false
                    fragment.onResetState()
                }
                LogUtils.logThrowable(error)
                // Captcha opens only when secondary is null and the error is a ResultException
                // with code "LIMITED". With secondary null and code "LIMITED", CaptchaActivity
                // starts for result with request code 1. The same error with a non-null secondary
                // goes to showError instead.
                if (secondary != null || error !is ResultException || error.code != "LIMITED") {
                    fragment.showError(error)
                } else {
                    val intent = Intent(fragment.hostActivity, CaptchaActivity::class.java)
                    fragment.startActivityForResult(intent, 1)
                    fragment.hostActivity.overridePendingTransition(2130771988, 2130771983)
                }
            }
            else -> {
                val fragment = primary as JoinFragment
                // Mirrors kind 16, using joinState, isCodeLoading and showIdleState.
                if (fragment.joinState == AccountField.CODE) {
                    fragment.codeView.setupCodeSendStatusView(false)
                    fragment.codeView.reset()
                } else {
                    fragment.isCodeLoading = false
                    fragment.showIdleState()
                }
                LogUtils.logThrowable(error)
                if (secondary != null || error !is ResultException || error.code != "LIMITED") {
                    fragment.showError(error)
                } else {
                    val intent = Intent(fragment.hostActivity, CaptchaActivity::class.java)
                    fragment.startActivityForResult(intent, 1)
                    fragment.hostActivity.overridePendingTransition(2130771988, 2130771983)
                }
            }
        }
    }

    override fun onSuccess(value: Any) {
        val owner = primary
        when (kind) {
            3 -> {
            }
            4 -> {
            }
            7 -> {
                val result = value as TPWPayResult
                val fragment = owner as CafeteriaPayFragment
                val cafeteriaPay: CafeteriaPay = fragment.cafeteriaPay
                val orderNo = cafeteriaPay.orderNo
                val requestID = result.requestID
                val payFlag = flag
                val prePayInfo = secondary as PrePayInfo
                // First tick after one second, then one every second on the computation scheduler.
                // Each tick flatMaps to a PayResultQuery for this order and request ID. Results
                // reach PayResultObserver on the main thread, and errors go to ErrorConsumer with
                // 18.
                val ticks = Observable.interval(1L, 1L, TimeUnit.SECONDS, Schedulers.computation())
                val subscription = ticks.flatMap(PayResultQuery(orderNo, requestID, 3))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(PayResultObserver(fragment, payFlag, prePayInfo, orderNo), ErrorConsumer(fragment, 18))
                // Kept in fragment.disposable, where the fragment can reach this one subscription,
                // and in disposables, which holds all of its subscriptions.
                fragment.disposable = subscription
                fragment.disposables.add(subscription)
            }
            8 -> {
                val info = value as UnifiedPaymentInfo
                val fragment = owner as ScanPayFragment
                // Stored before the detached check, so paymentInfo is set even when the UI is not
                // updated.
                fragment.paymentInfo = info
                if (!fragment.isDetachedOrRemoved()) {
                    // With flag true, a ScanPayResultModel is built from restaurantName, the
                    // QrPayOrder in secondary and this info. Otherwise the raw info goes to
                    // handlePaymentInfo.
                    if (flag) {
                        val model = ScanPayResultModel.from(fragment.restaurantName, secondary as QrPayOrder, info)
                        ScanPayFragment.onPaySuccess(fragment, model)
                    } else {
                        ScanPayFragment.handlePaymentInfo(fragment, info)
                    }
                }
            }
            16 -> {
                val sent = value as Boolean
                val fragment = owner as JoinAccountFragment
                if (fragment.state == AccountField.CODE) {
                    fragment.codeView.reset()
                } else {
                    fragment.codeRequesting = false
                    fragment.onResetState()
                    // Flag is passed through as showCodePage's argument.
                    fragment.showCodePage(flag)
                }
                LogUtils.logObject(sent)
                // Both paths end with setupCodeSendStatusView(true), while onError passes false.
                fragment.codeView.setupCodeSendStatusView(true)
            }
            else -> {
                val sent = value as Boolean
                val fragment = owner as JoinFragment
                if (fragment.joinState == AccountField.CODE) {
                    fragment.codeView.reset()
                } else {
                    fragment.isCodeLoading = false
                    fragment.showIdleState()
                    fragment.showCodePage(flag)
                }
                LogUtils.logObject(sent)
                fragment.codeView.setupCodeSendStatusView(true)
            }
        }
    }

    /**
     * The job is cancelled only when flag is set and a job is present, and only then is flag
     * cleared. Seconds are zeroed in every case. For example, running at 42 gives cancel, flag
     * false, 0. With flag false, a stored job is left running.
     */
    fun reset() {
        if (flag) {
            val job = secondary as Job?
            if (job != null) {
                job.cancel(null)
                flag = false
            }
        }
        (primary as MutableIntState).intValue = 0
    }

    /** The seconds left of a countdown (kind 20). */
    val seconds: MutableIntState
        get() = primary as MutableIntState

    /**
     * Another name for seconds, returning the same state object.
     */
    val remaining: MutableIntState
        get() = seconds

    /** The countdown's setters as the invitation page starts it: running, the seconds left, its job. */
    fun setRunning(running: Boolean) {
        flag = running
    }

    /**
     * Writes into the same MutableIntState, so Compose readers of seconds see the new value.
     */
    fun setTag(seconds: Int) {
        this.seconds.intValue = seconds
    }

    /**
     * The stored job is the one reset cancels. Setting a new one does not cancel the old.
     */
    fun setJob(job: Job) {
        secondary = job
    }

    /** Starts a 60-second countdown in scope, replacing a running one. */
    fun start(scope: CoroutineScope) {
        // Reset first cancels a job this holder is running and zeros seconds, so an earlier job
        // started here stops before the new one begins.
        reset()
        flag = true
        seconds.intValue = 60
        // Launch returns the Job stored in secondary. countdownLoop receives this holder, so it
        // works on the same seconds state and flag.
        secondary = scope.launch { countdownLoop(this@TaggedHolder) }
    }
}
