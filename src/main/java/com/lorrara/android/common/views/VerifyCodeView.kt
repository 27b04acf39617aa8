/*
 * Verification-code row made up of a code input, a send-status label and a sending spinner. It is
 * inflated by initViews. A send moves through showSending (spinner on, label hidden), then
 * showSendStatus, then setupCodeSendStatusView. On success that method starts a PayCountDownTimer
 * and disables the label; on failure it shows the idle text. resetInput cancels the countdown and
 * clears the input. isCounting and countDownTimer are shared by these steps.
 */
package com.lorrara.android.common.views

import android.content.Context
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.bill.convert.CommonUtils
import app.group.detail.BackClickLambda
import app.order.detail.PayCountDownTimer
import app.rx.CallbackObserver
import app.tagged.TaggedHolder
import app.ui5.ViewFinder
import app.ui6.EditTextObservable
import com.lorrara.android.R

class VerifyCodeView : RelativeLayout{
    //验证码
    lateinit var codeInputView: EditText
    //短信状态
    lateinit var codeSendStatusView: TextView
    //短信发送loading视图
    lateinit var codeSendingView: ImageView

    //是否在倒计时状态
    var isCounting = false
    private var countDownTimer: PayCountDownTimer? = null

    private var sendingAnimation: Animatable? = null
    private var sendingAccount: String = ""
    var preAccount: String = ""

    constructor(context: Context):super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews()
    }

    fun showSendStatus() {
        // sendingAnimation is null until showSending first runs, and then the stop call is
        // skipped.
        sendingAnimation?.stop()
        codeSendingView.visibility = View.GONE
        codeSendStatusView.visibility = View.VISIBLE
    }

    fun initViews(){
        val view = LayoutInflater.from(context).inflate(R.layout.currency_code_layout, this, false)
        addView(view)
        var missingId = 2131362056
        // The input, status label and spinner are looked up in order; missingId tracks the first
        // one missing, and the views are assigned only when all three are found.
        val inputView = ViewFinder.findChildViewById(2131362056, view) as EditText?
        if (inputView != null) {
            missingId = 2131362060
            val statusView = ViewFinder.findChildViewById(2131362060, view) as TextView?
            if (statusView != null) {
                missingId = 2131362061
                val sendingView = ViewFinder.findChildViewById(2131362061, view) as ImageView?
                if (sendingView != null) {
                    codeInputView = inputView
                    codeSendStatusView = statusView
                    codeSendingView = sendingView
                    return
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
    fun bindSendAction(firstHint: Boolean, firstAction: Function1<Any?, Unit>, secondAction: Function1<Any?, Unit>, onSend: Function0<*>) {
        // firstHint chooses between the two hint strings: date_hint when true and
        // please_input_email otherwise.
        val i = if (firstHint) {
            R.string.date_hint
        } else {
            R.string.please_input_email
        }
        codeInputView.setHint(i)
        CommonUtils.postActionOnView(codeSendStatusView, BackClickLambda(21, onSend))
        val textChanges = EditTextObservable.observe(codeInputView)
        // Text changes in the code input go to a TaggedHolder that holds both actions and this
        // view.
        val inputHandler = TaggedHolder(8, firstAction, this, secondAction)
        textChanges.subscribe(CallbackObserver(inputHandler))
    }

    /**
     * The legacy login screen's names: [setup] binds the send as [bindSendAction] does ([onShow]/[onHide]
     * get whether to animate), a code is sent while the countdown runs, and loading is the sending spinner.
     */
    fun setup(firstHint: Boolean, onShow: (Boolean) -> Unit, onHide: (Boolean) -> Unit, onSend: () -> Unit) =
        bindSendAction(firstHint, { onShow(it as? Boolean ?: false) }, { onHide(it as? Boolean ?: false) }, onSend)

    /**
     * Set true by setupCodeSendStatusView(true) and set false by resetInput.
     */
    fun isCodeSend(): Boolean = isCounting

    fun startLoading() = showSending()

    fun stopLoading() = showSendStatus()

    /** The send is answered: the sending spinner gives way to the status label. */
    fun reset() = showSendStatus()

    /** A resend: the running countdown starts over. */
    fun restartCountdown() {
        // The old timer is cancelled first because setupCodeSendStatusView replaces countDownTimer
        // without stopping the one already running.
        countDownTimer?.cancel()
        setupCodeSendStatusView(true)
    }

    fun showIdleStatus() {
        codeSendStatusView.text = context.getString(R.string.finishing)
        codeSendStatusView.isEnabled = true
    }

    fun showSending() {
        codeSendingView.visibility = View.VISIBLE
        // The spinner's drawable must implement Animatable, or this cast throws.
        sendingAnimation = codeSendingView.drawable as Animatable
        sendingAnimation?.start()
        codeSendStatusView.visibility = View.GONE
    }
    fun getCode(): String {
        return codeInputView.text.toString()
    }

    val inputView: EditText
        get() = codeInputView

    fun setupCodeSendStatusView(sendSuccess: Boolean) {
        if (sendSuccess) {
            isCounting = true
            codeSendStatusView.isEnabled = false
            // A fresh timer is created for each successful send; any earlier timer is only stopped
            // by restartCountdown or resetInput.
            countDownTimer = PayCountDownTimer(this)
            countDownTimer?.start()
        } else {
            showIdleStatus()
        }
    }


    companion object {
        const val DEFAULT_STATE = 0
         /**
          * Works on the view passed in, which lets it reach the private countDownTimer.
          */
         fun resetInput(view: VerifyCodeView) {
            view.countDownTimer?.cancel()
            view.isCounting = false
            view.codeInputView.setText("")
            view.showIdleStatus()
        }
    }
}
