/*
 * Runs a scan-to-pay screen: the user enters an amount for a QR code, and submitPay builds or
 * reuses a ticket and an order on the server. handlePayOrder routes the order status. Depending on
 * that status it finishes the payment, shows an error, fetches unified payment info to offer
 * third-party wallets, or polls every second. The paying flag, the cached payTicket, payOrder and
 * newPayOrder, and pollDisposable are shared by all these paths. finishPayIfDone only completes
 * once payStatus is "DONE" and any needed third-party payment has succeeded. The companion
 * functions take the fragment as an argument and apply success, error and payment-info results to
 * it.
 */
package app.orders.view

import android.app.Dialog
import android.graphics.drawable.Animatable
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.balance.BillApiRequest
import app.balance.BillRequestParams
import app.balance.ConfirmClickListener
import app.bitmap.createShadowBitmap
import app.cart.detail.formatPrice
import app.animation2.MultiTaskAdapter
import app.animation2.TaggedDispatcher
import app.di.AccountSession
import app.di.BaseFragment
import app.dialogs.DismissClickListener
import app.dispatch2.ResultException
import app.model.NameEvent as BackEvent
import app.model.HideEvent
import app.model.ScanPayResultEvent
import app.model.SelectEvent
import app.model.ToggleEvent
import app.flow.AmountCallback
import app.camera.MultiTypeHolder
import app.holder.TaggedHolder
import app.input.AmountInputFilter
import app.pay.dialog.PayDialog
import app.pay.dialog.ThirdPayListener
import app.payment.ListenerDispatcher
import app.payment3.PayCallback
import app.payment3.PayInfo2
import wechat.PayResultEvent
import app.tagged.SimpleTextBinding
import app.tagged.ToolbarBinding
import app.ui5.showNoPaymentTips; import app.ui5.showDefaultDialog
import app.ui5.CollectionUtils2
import app.ui5.PageTransition
import app.ui5.PayUtils
import app.ui5.UrlUtils
import app.ui5.ViewFinder
import app.ui5.createSuffixFlowOnce
import app.ui6.clicks
import com.amap.api.col._3sl.R4_2
import com.amap.api.col._3sl.S0_2
import com.lorrara.android.R
import com.lorrara.android.common.api.requests.DineInRequest
import com.lorrara.android.common.api.requests.GeneralRequest
import com.lorrara.android.common.api.requests.LorraraRequest
import com.lorrara.android.common.api.requests.NotificationTokenRequest
import com.lorrara.android.common.api.requests.OrderRequestBody
import com.lorrara.android.common.api.requests.QrPayOrderRequest
import com.lorrara.android.common.beans.PayItemModel
import com.lorrara.android.common.beans.PrePayInfo
import com.lorrara.android.common.beans.QrPayOrder
import com.lorrara.android.common.beans.QrPayOrderNew
import com.lorrara.android.common.beans.QrPayOrderTicket
import com.lorrara.android.common.beans.ScanPayResultModel
import com.lorrara.android.common.beans.ThirdPay
import com.lorrara.android.common.beans.UnifiedPaymentInfo
import com.lorrara.android.common.utils.DialogAction
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.common.utils.ToastHelper
import com.lorrara.android.common.utils.ViewUtils
import io.sentry.j1_2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Single as AsyncResult
import io.reactivex.Observable as Streams
import io.reactivex.disposables.Disposable as TaskHandle
import io.reactivex.SingleObserver
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList

class ScanPayFragment : BaseFragment(), PayCallback, ThirdPayListener {
    lateinit var binding: MultiTypeHolder
    var confirmDialog: Dialog? = null
    /**
     * The current polling subscription. It is also held in disposables, and resetPayState and
     * onPaySuccess remove it from there.
     */
    var pollDisposable: TaskHandle? = null
    /**
     * While true, hideErrorLayout returns at once, so the fade-out is started only once.
     */
    var errorShown: Boolean = false
    var loadingAnimation: Animatable? = null
    lateinit var errorLayout: FrameLayout
    lateinit var errorView: TextView
    lateinit var actionBtn: ImageView
    lateinit var payAmountView: EditText
    lateinit var payToView: TextView
    var payTicket: QrPayOrderTicket? = null
    var payOrder: QrPayOrder? = null
    var newPayOrder: QrPayOrderNew? = null
    lateinit var prePayInfo: PrePayInfo
    lateinit var qrCode: String
    lateinit var restaurantName: String
    /**
     * Written by PayInputWatcher as the user types, and preset from the "scanPayAmountInCent"
     * argument.
     */
    var payAmountInCent: Long = 0
    /**
     * submitPay compares this with payAmountInCent to decide whether the cached ticket still
     * matches the entered amount.
     */
    var ticketAmountInCent: Long = 0

    var needThirdPay: Boolean = false
    var thirdPaySuccess: Boolean = false
    /**
     * Holds the last order status from handlePayOrder. finishPayIfDone needs it to be "DONE".
     */
    var payStatus: String = ""

    /**
     * True from showLoadingState until resetActionButton. While true, submitPay does nothing and a
     * back event asks for confirmation instead of leaving.
     */
    var paying: Boolean = false
    var payInfoManager: PayInfo2? = null
    lateinit var payList: List<ThirdPay>
    var thirdPayDialog: PayDialog? = null
    var selectedThirdPay: ThirdPay? = null
    var paymentInfo: UnifiedPaymentInfo? = null

    /**
     * Returns the screen to an idle state after a cancel or failure. It clears the status,
     * restores the button and removes the polling subscription from disposables.
     */
    fun resetPayState() {
        payStatus = ""
        resetActionButton()
        val disposable = pollDisposable
        if (disposable != null) {
            disposables.remove(disposable)
        }
    }

    /**
     * Needs payOrder to be set, which handlePayOrder does, or the !! throws.
     */
    fun onThirdPaySuccess() {
        thirdPaySuccess = true;
        finishPayIfDone(payOrder!!)
    }

    /**
     * Only acts on events whose name matches this fragment.
     */
    fun onEvent(event: BackEvent) {
        if (isNamed(event.name)) {
            if (paying) {
                val hostActivity = activity
                if (hostActivity != null) {
                    // The dialog's confirm view runs this DialogAction through
                    // ConfirmClickListener, and its other view only dismisses the dialog. The
                    // dialog is kept in confirmDialog so onPaySuccess can close it.
                    val confirmAction = DialogAction(this, false, hostActivity, 10)
                    val dialog = Dialog(hostActivity)
                    dialog.setContentView(2131558468)
                    dialog.window?.setBackgroundDrawable(ColorDrawable(0))
                    dialog.findViewById<View>(2131362639)!!.setOnClickListener(ConfirmClickListener(confirmAction, dialog, 3))
                    dialog.findViewById<View>(2131361984)!!.setOnClickListener(DismissClickListener(dialog, 7))
                    dialog.show()
                    this.confirmDialog = dialog;
                }
            } else {
                // Not paying: back interception is turned off, a HideEvent is posted, and the host
                // activity handles the back press.
                setBackNavigation(false)
                postEvent(HideEvent())
                activity?.onBackPressed()
            }
        }
    }

    fun onEvent(event: PayResultEvent) {
        // Code 0 counts as third-party success. Code -2 resets the screen so the user can pay
        // again. Any other code is only logged, and the loading state stays.
        when (event.errCode) {
            0 -> {
                onThirdPaySuccess()
            }
            -2 -> {
                resetPayState()
            }
            else -> LogUtils.logObject(event.errCode)
        }
    }

    companion object {
        @JvmStatic
        fun onPaySuccess(fragment: ScanPayFragment, result: ScanPayResultModel) {
            val disposable = fragment.pollDisposable
            if (disposable != null) {
                fragment.disposables.remove(disposable)
            }
            val payDialog = fragment.thirdPayDialog
            if (payDialog != null && payDialog.isShowing) {
                payDialog.cancel()
            }
            val dialog = fragment.confirmDialog
            if (dialog != null && dialog.isShowing) {
                dialog.cancel()
            }
            fragment.setBackNavigation(false)
            fragment.postEvent(ScanPayResultEvent(result))
            fragment.postEvent(ToggleEvent(true))
            fragment.resetActionButton()
        }

        @JvmStatic
        fun onPayError(fragment: ScanPayFragment, e: Throwable) {
            LogUtils.logThrowable(e)
            // A ResultException without errorMsg falls back to the generic message. Clearing
            // payTicket forces the next submitPay to create a fresh ticket.
            val msg = (if (e is ResultException) e.errorDescription else null) ?: fragment.getString(R.string.pay_failed)
            fragment.showError(msg)
            fragment.payTicket = null
        }

        @JvmStatic
        fun handlePaymentInfo(fragment: ScanPayFragment, info: UnifiedPaymentInfo) {
            val paymentItems = ArrayList<PayItemModel>()
            val companyAmountInCent: Int = info.fetchCorpPaidPriceInCent()
            if (companyAmountInCent > 0) {
                paymentItems.add(PayItemModel(fragment.getString(R.string.company_pay), companyAmountInCent))
            }
            for (specialAccount in info.paymentDetail.specialAccountDetailList) {
                if (specialAccount.priceInCent > 0) {
                    paymentItems.add(PayItemModel(specialAccount.name, specialAccount.priceInCent))
                }
            }
            val mealBalance = info.paymentDetail.lorraraBalanceInCent
            if (mealBalance > 0) {
                paymentItems.add(PayItemModel(fragment.getString(R.string.balance), mealBalance))
            }
            val requiredTopUp = info.userNeedRechargePriceInCent
            fragment.prePayInfo = PrePayInfo(requiredTopUp, paymentItems)
            fragment.payList = ThirdPay.buildFullData(info.thirdPartyWalletList, ThirdPay.buildBaseData(fragment.baseActivity, info.payment))
            // With no usable wallet, the user is told and the button is restored, and nothing else
            // happens.
            if (CollectionUtils2.isEmpty(fragment.payList)) {
                showNoPaymentTips(fragment.baseActivity, ScanPayFragment::class.java.name);
                fragment.resetActionButton()
                return
            }
            // A selection made earlier in this fragment is kept. Otherwise the session's saved
            // payType and payId are used, falling back to the first list entry when the list holds
            // no equal ThirdPay.
            if (fragment.selectedThirdPay == null) {
                val session = AccountSession.getInstance(fragment.baseActivity)
                val defaultPayType = session.payType
                var defaultThirdPay = ThirdPay(defaultPayType)
                defaultThirdPay.id = session.payId
                if (!fragment.payList.contains(defaultThirdPay)) {
                    defaultThirdPay = fragment.payList[0]
                }
                fragment.selectedThirdPay = defaultThirdPay
            }
            val thirdPay = fragment.selectedThirdPay ?: return
            // With a single wallet, payment starts at once. The exception is payType 2 when
            // PayUtils.isWeChatPaySupported returns false: then the button is restored and
            // onCancel shows the default dialog.
            if (fragment.payList.size == 1) {
                if (2 == thirdPay.payType && !PayUtils.isWeChatPaySupported(fragment.baseActivity)) {
                    fragment.resetActionButton()
                    fragment.onCancel()
                } else {
                    fragment.startThirdPay(thirdPay, fragment.prePayInfo)
                }
            } else {
                // With several wallets, a PayDialog is shown with the current selection preset and
                // this fragment as its onThirdPayListener, so the user's choice calls back into
                // startThirdPay.
                fragment.resetActionButton()
                val listener: ListenerDispatcher = ListenerDispatcher(fragment.baseActivity, fragment.payList)
                val payDialog = listener.target as PayDialog
                payDialog.onThirdPayListener = fragment
                listener.selectThirdPay(thirdPay)
                listener.bindPrePayInfo(fragment.prePayInfo)
                fragment.thirdPayDialog = listener.showPayDialog()
            }
        }
    }

    /**
     * Copies the views from the binding made in createContentView into the lateinit fields. It
     * must run before any method that touches them.
     */
    override fun onViewReady(view: View) {
        val errorBinding = binding.tertiary as SimpleTextBinding
        payAmountView = binding.quaternary as EditText
        payToView = binding.quinary as TextView
        actionBtn = binding.secondary as ImageView
        errorView = errorBinding.label
        errorLayout = errorBinding.container
    }

    /**
     * Undoes showLoadingState: it re-enables input, stops the animation and reattaches the click
     * listener.
     */
    fun resetActionButton() {
        paying = false
        payAmountView.isEnabled = true
        loadingAnimation?.stop()
        actionBtn.setImageBitmap(createShadowBitmap(R.drawable.ic_btn_pay_up, actionBtn.context))
        actionBtn.setOnClickListener(OwnerClickListener(this, 0))
    }

    /**
     * Clearing the listener and disabling input blocks a second submit while a request is in
     * flight.
     */
    fun showLoadingState() {
        paying = true
        payAmountView.isEnabled = false
        actionBtn.setOnClickListener(null)
        actionBtn.setImageResource(R.drawable.bag_pay_bg)
        // The cast needs the new image to be an Animatable drawable, or it throws
        // ClassCastException.
        loadingAnimation = actionBtn.drawable as Animatable
        loadingAnimation?.start()
    }

    override fun onContentLoaded() {
        setTitleResId(R.string.scan_pay)
        PageTransition.focusInput(payAmountView)
        setBackNavigation(true)
        postEvent(SelectEvent())
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_pay_scan
    }

    /**
     * Looks up each required view in turn. Before each lookup, missingId is set to that view's id,
     * so the exception names the first view that is absent. When all five are found, they are
     * wrapped in the binding and the root is returned.
     */
    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup?): View {
        val rootView = inflater.inflate(R.layout.fragment_pay_scan, parent, false)
        var missingId = R.id.iv_voice;
        val voiceBtn = ViewFinder.find(R.id.iv_voice, rootView) as ImageView?
        if (voiceBtn != null) {
            missingId = R.id.error;
            val errorRaw = ViewFinder.find<View>(R.id.error, rootView)
            if (errorRaw != null) {
                val errorBinding = SimpleTextBinding.bindAlternate(errorRaw)
                missingId = R.id.titlebar;
                val titleRaw = ViewFinder.find<View>(R.id.titlebar, rootView)
                if (titleRaw != null) {
                    ToolbarBinding.bind(titleRaw)
                    missingId = R.id.et_money;
                    val moneyView = ViewFinder.find(R.id.et_money, rootView) as EditText?
                    if (moneyView != null) {
                        missingId = R.id.desc_pay_to;
                        val payToView = ViewFinder.find(R.id.desc_pay_to, rootView) as TextView?
                        if (payToView != null) {
                            val layout = rootView as FrameLayout
                            this.binding = MultiTypeHolder(layout, voiceBtn, errorBinding, moneyView, payToView, 15)
                            return layout
                        }
                    }
                }
            }
        }
        val resourceName = rootView.resources.getResourceName(missingId);
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args = arguments
        if (args != null) {
            restaurantName = args.getString("restaurant") ?: ""
            qrCode = args.getString("qrcode") ?: ""
            payAmountInCent = args.getLong("scanPayAmountInCent")
        }
        // If arguments are absent, restaurantName is never set.
        payToView.text = getString(R.string.pay_to_fmt, restaurantName)
        // A preset amount is shown formatted, with the cursor at its end, and the button is made
        // visible.
        if (payAmountInCent > 0) {
            actionBtn.visibility = View.VISIBLE
            val amountStr = payAmountInCent.formatPrice()
            payAmountView.setText(amountStr)
            payAmountView.setSelection(amountStr.length)
        }
        payAmountView.filters = arrayOf<InputFilter>(AmountInputFilter())
        // The watcher is added after the preset text, so setting that text does not recompute
        // payAmountInCent.
        payAmountView.addTextChangedListener(PayInputWatcher(this, 0))
        actionBtn.setImageBitmap(createShadowBitmap(R.drawable.ic_btn_pay_up, actionBtn.context))
        actionBtn.clicks().throttle(1L).subscribe(MultiTaskAdapter(this, 25) as Consumer<Any>)
    }

    /**
     * Picks the next step from what is cached. With no ticket, or a ticket made for another
     * amount, a new ticket is created first. For example, a ticket made at 1000 cents with 1200
     * now entered needs a new ticket. For a type-2 order, a new order is created unless
     * newPayOrder.price equals the amount, in which case payment goes ahead on it. Otherwise
     * payOrder is reused only when its total equals the amount.
     */
    fun submitPay() {
        if (paying) return;

        ViewUtils.hideKeyboard(baseActivity, payAmountView)
        showLoadingState()

        val order = payTicket
        if (order == null || ticketAmountInCent != payAmountInCent) {
            val amountInCent = payAmountInCent
            DineInRequest(0).createSuffixFlowOnce("createTicket", BillRequestParams(qrCode, 21)).subscribe(AmountCallback(this, amountInCent, 4)); return;
        }
        if (order.type == 2) {
            val paymentPon = newPayOrder
            if (paymentPon == null || payAmountInCent != paymentPon.price) {
                createTicketOrderWithRetry(payTicket!!, payAmountInCent); return;
            } else {
                createNewPayment(newPayOrder!!); return;
            }
        }
        val payment = payOrder
        if (payment == null || payAmountInCent != payment.total) {
            createTicketOrder(payTicket!!, payAmountInCent); return;
        } else {
            handlePayOrder(payOrder!!); return;
        }
    }

    /**
     * The error layout fades in from alpha 0 over 200 ms, and tapping it is handled by
     * OwnerClickListener with tag 1.
     */
    fun showError(message: String) {
        resetActionButton()
        errorView.text = message
        errorLayout.visibility = View.VISIBLE
        errorLayout.alpha = 0.0f
        errorLayout.animate().alpha(1.0f).setDuration(200).setListener(AnimatorEndListener(errorLayout, this, 1)).start()
        errorLayout.setOnClickListener(OwnerClickListener(this, 1))
    }

    /**
     * Closes the wallet dialog and sends the multipay request for the ticket's orderNo. Polling
     * starts at the same time, so a completed order can be seen whatever the wallet reports. The
     * chosen wallet is saved to the session, so handlePaymentInfo picks it as the default next
     * time.
     */
    override fun startThirdPay(payItem: ThirdPay, info: PrePayInfo) {
        val payDialog = thirdPayDialog
        if (payDialog != null && payDialog.isShowing) {
            payDialog.cancel()
        }
        showLoadingState()

        val payType = payItem.payType
        // Requires payTicket to be set.
        val orderNo = payTicket!!.orderNo
        val jobDescription = "/qrpay/multipay"
        LorraraRequest(25).createSuffixFlowOnce(jobDescription, NotificationTokenRequest(payItem.id, payType, orderNo, 1)).subscribe(j1_2(this, payItem, 9))
        startPolling()

        selectedThirdPay = payItem
        val sharedPrefs = AccountSession.getInstance(baseActivity)
        sharedPrefs.savePayInfo(selectedThirdPay)
    }

    override fun onCancel2() = onCancel()

    fun onPayFailed() {
        ToastHelper.showToast(2131951927)
        resetPayState()
    }

    override fun onCancel() {
        showDefaultDialog(baseActivity);
    }

    override fun onSuccess() {
        onThirdPaySuccess()
    }

    /**
     * Completes only when both gates are open. For example, with payStatus "DONE", needThirdPay
     * true and thirdPaySuccess false, it returns, and onThirdPaySuccess later sets the flag and
     * calls it again. Legacy orders fetch unified payment info with the flag true, and other
     * orders query the transaction show endpoint.
     */
    fun finishPayIfDone(order: QrPayOrder) {
        LogUtils.logString("payStatus=${payStatus} needThirdPay=${needThirdPay} thirdPaySuccess=${thirdPaySuccess}");
        if (payStatus != "DONE" || (needThirdPay && !thirdPaySuccess)) {
            return
        }
        if (order.isLegacyPay()) {
            BillApiRequest.unifiedPaymentInfoRequest("QRPayOrder", order.token).subscribe(TaggedHolder(this, true, order, 8) as SingleObserver<Any>)
        } else {
            val token: String = order.token
            val request = GeneralRequest(5);
            val jobDescription = "/paymentadapter/qrpayorder/transaction/show"
            request.createSuffixFlowOnce(jobDescription, BillRequestParams(token, 16)).subscribe(S0_2(this, order, 10))
        }
    }

    fun createNewPayment(paymentPon: QrPayOrderNew) {
        val orderNo: String = paymentPon.orderNo
        val requestBody: OrderRequestBody = OrderRequestBody(orderNo, paymentPon.price);
        val jobDescription = "createPayment"
        val request = DineInRequest(0)
        request.createSuffixFlowOnce(jobDescription, requestBody).subscribe(QrPayInfoObserver(this, paymentPon) as SingleObserver<Any>)
    }

    /**
     * Same as createTicketOrder, except the request's last argument is 1 and the result goes to
     * QrPayOrderNewObserver.
     */
    fun createTicketOrderWithRetry(orderTicket: QrPayOrderTicket, amountInCent: Long) {
        val request = QrPayOrderRequest(orderTicket, amountInCent, 1)
        val baseRequest = DineInRequest(orderTicket.type);
        val jobDescription = "createOrder"
        baseRequest.createSuffixFlowOnce(jobDescription, request).subscribe(QrPayOrderNewObserver(this) as SingleObserver<Any>)
    }

    fun createTicketOrder(orderTicket: QrPayOrderTicket, amountInCent: Long) {
        val request = QrPayOrderRequest(orderTicket, amountInCent, 0)
        val baseRequest = DineInRequest(orderTicket.type);
        val jobDescription = "createOrder"
        baseRequest.createSuffixFlowOnce(jobDescription, request).subscribe(QrPayOrderObserver(this) as SingleObserver<Any>)
    }

    /**
     * Caches the order and its status before branching, so later submits and finishPayIfDone see
     * them. "DONE" goes to finishPayIfDone. "INSUFFICIENT_BALANCE" and "UNKNOWN_ERROR" both show
     * the insufficient-balance error. Any other status fetches payment info with the flag false
     * when insufficient is above 0, and otherwise starts polling.
     */
    fun handlePayOrder(order: QrPayOrder) {
        payOrder = order
        payStatus = order.payStatus
        LogUtils.logString(order.payStatus)
        when (order.payStatus) {
            "DONE" -> {
                finishPayIfDone(order); return;
            }
            "INSUFFICIENT_BALANCE",
            "UNKNOWN_ERROR" -> {
                val errorMessage = getString(R.string.pay_failed_insufficient_balance)
                showError(errorMessage); return;
            }
        }
        if (order.insufficient > 0) {
            BillApiRequest.unifiedPaymentInfoRequest("QRPayOrder", order.token).subscribe(TaggedHolder(this, false, order, 8) as SingleObserver<Any>); return;
        } else {
            startPolling(); return;
        }
    }

    fun queryPayOrder(qrToken: String) {
        val orderSource = UrlUtils.requestOrder(qrToken)
        val detailSource = UrlUtils.requestOrderDetail(qrToken)
        // Waits for both the order and its detail, then merges them with
        // PayInfoCombiner.orderPayMapper before handing off to R4_2.
        AsyncResult.zip(orderSource, detailSource, PayInfoCombiner.orderPayMapper).subscribe(R4_2(this, qrToken,
                11))
    }

    fun startPolling() {
        // Ticks every second and polls the order state
        val ticks = Streams.interval(1L, 1L, TimeUnit.SECONDS, Schedulers.computation())
        val disposable = ticks.map(TaggedDispatcher(this, 20)).observeOn(AndroidSchedulers.mainThread()).subscribe(ListenerDispatcher(this, 24), PayInfoCombiner.orderPayMapperAlt)
        // Kept both in disposables and in pollDisposable so polling can be removed on its own
        // later.
        this.disposables.add(disposable)
        pollDisposable = disposable
    }

    fun hideErrorLayout() {
        if (errorShown) {
            return;
        }
        val layout = errorLayout
        errorShown = true
        // Fades out over 200 ms, and the end listener with tag 0 handles the layout once the
        // animation finishes.
        layout.animate().alpha(0.0f).setDuration(200).setListener(AnimatorEndListener(layout, this, 0)).start()
    }
}
