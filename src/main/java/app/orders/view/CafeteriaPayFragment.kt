/*
 * Hosts a cafeteria order page in a WebView and drives its payment flow from native code. Native
 * code reaches the page through evaluateScript calls on window.cafeteriaApp, and the page calls
 * back through the bridge registered as "jsInterface". A payment starts in startPay,
 * requestThirdPay or dispatchAutoPayment. The requests report to PayFlowObserver, tagged with a
 * stage number, or to TaggedHolder. The paying flag is set true in startPaying and false in
 * stopPaying; it blocks fetchOrderDetail and decides whether onPayResult leaves the paying state.
 * showPayOptions either pays at once with the only offered method or opens a PayDialog to choose
 * one.
 */
package app.orders.view

import android.graphics.Color
import android.graphics.drawable.Animatable
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.amap.api.col._3sl.R4_2
import com.lorrara.android.common.api.requests.LorraraRequest
import com.lorrara.android.common.api.requests.PriceOrderRequest
import com.lorrara.android.common.api.requests.QrPayRequest
import com.lorrara.android.common.api.requests.ResponseAdapter
import com.lorrara.android.common.beans.CafeteriaPay
import com.lorrara.android.common.beans.CafeteriaPayable
import com.lorrara.android.common.beans.MealReadyReminder
import com.lorrara.android.common.beans.MyCafeteria
import com.lorrara.android.common.beans.PayItemModel
import com.lorrara.android.common.beans.PrePayInfo
import com.lorrara.android.common.beans.ThirdPay
import com.lorrara.android.common.utils.DataUtils
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.common.utils.StringUtils
import com.lorrara.android.common.utils.ToastHelper

import app.di.AccountSession
import app.di.BaseFragment
import app.di.PageWebViewClient
import app.model.DismissEvent
import app.model.HideEvent
import app.model.NameEvent
import app.model.SelectEvent
import wechat.PayResultEvent
import app.payment3.PayCallback
import app.pay.dialog.PayDialog
import app.pay.dialog.ThirdPayListener
import app.payment.ListenerDispatcher
import reminder.ActionDispatcher
import app.checkout2.CheckoutSdk
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.ui5.showNoPaymentTips; import app.ui5.showDefaultDialog
import app.ui5.PayUtils
import app.ui5.TopBarUi
import app.ui5.ViewFinder as ViewLookup
import app.ui5.createSuffixFlow
import app.ui5.createSuffixFlowOnce
import app.bill.convert.applyEdgeToEdgeView
import app.bill.convert.createLargeShadowBitmap
import app.bill.convert.postActionOnView
import app.util3.DisplayUtils
import app.network2.RequestType
import app.holder.TaggedHolder
import app.balance.NoticeProcessor
import app.binding.JoinBinding
import app.widget.NetworkErrorBinding

import java.util.ArrayList
import java.util.Objects
import java.util.UUID
import java.util.concurrent.TimeUnit
import io.reactivex.disposables.Disposable
import io.reactivex.SingleObserver

class CafeteriaPayFragment : BaseFragment(), PayCallback, ThirdPayListener {
    /* 支付相关 */
    var subscription: Disposable? = null

    var mealReadyReminder: MealReadyReminder? = null
    var paying = false                  // 标记是否正在支付
    var disposable: Disposable? = null           // 触发支付时挂接的流，用以便随时取消

    lateinit var alertView: TextView

    lateinit var retry_btn: ImageView

    lateinit var networkErrorView: FrameLayout

    lateinit var empty_view: TextView

    lateinit var maskLayout: FrameLayout

    lateinit var webView: WebView

    lateinit var goBackBtn: TextView

    lateinit var loadingView: ImageView
    var loadingAnimation: Animatable? = null

    var cafeteria: MyCafeteria? = null
    var payDialog: PayDialog? = null
    /**
     * A fresh random UUID is assigned on each requestThirdPay call; being lateinit, reading it
     * before the first call throws.
     */
    lateinit var tpwRequestId: String

    /* 订单数据 */
    lateinit var cafeteriaPay: CafeteriaPay
    /**
     * cafeteriaPay and cafeteriaPayable must be assigned before showPayOptions, startThirdPay,
     * onSuccess or a PayResultEvent, since those read them without checks.
     */
    lateinit var cafeteriaPayable: CafeteriaPayable

    /**
     * Cleared by handleBack, so the next showPayOptions picks again from the stored preference or
     * the first offered method.
     */
    var selectedThirdPay: ThirdPay? = null
    /**
     * Set only by dispatchAutoPayment's "tpw" branch; showPayOptions copies its
     * isBalanceInsufficient onto the matching offered method and then clears it.
     */
    var pendingThirdPay: ThirdPay? = null

    lateinit var binding: JoinBinding

    var createdTime: Long = 0
    val timeoutMillis: Long = 30 * 1000     // 30 s

    /** Whether the order's payment timeout was canceled, as the page's order updates last said. */
    var timeoutCanceled = false

    /**
     * The only setter in this class for the flag that showPaymentTimeout checks.
     */
    fun updateTimeoutState(isTimeoutCanceled: Boolean) {
        timeoutCanceled = isTimeoutCanceled
    }

    /** The order's payment timed out (polling stopped, the page shows its timeout): paying ends here too, unless the timeout was canceled. */
    fun showPaymentTimeout(orderNo: Long) {
        // Once the timeout was reported canceled, a later timeout callback leaves the paying state
        // as it is.
        if (timeoutCanceled) return
        LogUtils.logString("payment timeout $orderNo")
        stopPaying()
    }

    /**
     * Replaced on each showPayOptions call; an empty result there ends the flow with the
     * no-payment tip.
     */
    var thirdPays: List<ThirdPay> = ArrayList()

    /**
     * url and fromPage are read from the arguments in onCreateAnimation; onContentLoaded and
     * loadPageUrl depend on that having happened first.
     */
    var url: String? = ""
    var fromPage: String? = ""

    /**
     * Only an event whose name isNamed accepts is handled, and it is treated like a back press.
     */
    fun onEvent(event: NameEvent) {
        if (isNamed(event.name)) {
            handleBack()
        }
    }

    /**
     * errCode 0 counts as success: for the "newPayment" vendor the backend is polled, otherwise
     * the page reloads the order. Every other code just refreshes the page so it shows the order's
     * current state.
     */
    fun onEvent(event: PayResultEvent) {
        when (event.errCode) {
            0 -> {
                if ("newPayment" == cafeteriaPay.plan.autoPaymentVendor) {
                    pollPayResult(cafeteriaPay.orderNo)
                } else {
                    refreshPage()
                }
            }
            -2 ->
                refreshPage()
            else ->
                refreshPage()
        }
    }

    /**
     * Looks up each required child in a fixed order; missingId always holds the ID currently being
     * looked up, so the exception names the first view that is absent. The binding is built only
     * when all eight lookups succeed.
     */
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        val root = inflater.inflate(2131558479, container, false)
        var missingId = 2131362349
        val goBack = ViewLookup.findChildViewById(2131362349, root) as TextView?
        if (goBack != null) {
            missingId = 2131362411
            val alertRoot = ViewLookup.findChildViewById<View>(2131362411, root)
            if (alertRoot != null) {
                val alertText = alertRoot as TextView
                val alertLayout = R4_2(alertText, alertText, 14)
                missingId = 2131362477
                val loading = ViewLookup.findChildViewById(2131362477, root) as ImageView?
                if (loading != null) {
                    missingId = 2131362497
                    val mask = ViewLookup.findChildViewById(2131362497, root) as FrameLayout?
                    if (mask != null) {
                        missingId = 2131362588
                        val lineView = ViewLookup.findChildViewById<View>(2131362588, root)
                        if (lineView != null) {
                            missingId = 2131362604
                            val errorRoot = ViewLookup.findChildViewById<View>(2131362604, root)
                            if (errorRoot != null) {
                                val networkError = NetworkErrorBinding.bind(errorRoot)
                                missingId = 2131362939
                                val placeholderView = ViewLookup.findChildViewById<View>(2131362939, root)
                                if (placeholderView != null) {
                                    missingId = 2131363125
                                    val web = ViewLookup.findChildViewById(2131363125, root) as WebView?
                                    if (web != null) {
                                        val rootLayout = root as FrameLayout
                                        binding = JoinBinding(rootLayout, goBack, alertLayout, loading, mask, lineView,
                                                networkError, placeholderView, web, 3)
                                        return rootLayout
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its resource name so the message is readable.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Copies the binding's views into the lateinit fields; it must run before onContentLoaded and
     * any other method that touches those fields.
     */
    override fun onViewReady(view: View) {
        val errorBinding = binding.networkErrorHolder as NetworkErrorBinding
        loadingView = binding.loadingView as ImageView
        goBackBtn = binding.goBackBtn as TextView
        webView = binding.webView as WebView
        maskLayout = binding.clRating as FrameLayout
        networkErrorView = errorBinding.networkErrorView
        empty_view = errorBinding.emptyView
        retry_btn = errorBinding.retryBtn
        alertView = (binding.rlAlert as R4_2).b as TextView
        alertView.applyEdgeToEdgeView(DisplayUtils.dpToPxInt(17f))
    }

    override fun getLayoutRes(): Int = 2131558479

    /**
     * The loading drawable has to be Animatable or the cast throws; the animation runs until
     * showNetworkError stops it.
     */
    override fun onContentLoaded() {
        val loadingAnimation = loadingView.drawable as Animatable
        this.loadingAnimation = loadingAnimation
        loadingAnimation.start()

        val backDrawable = BitmapDrawable(goBackBtn.resources,
                createLargeShadowBitmap(2131231372, goBackBtn.context))
        goBackBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(backDrawable, null, null, null)
        goBackBtn.setOnClickListener { handleBack() }

        // 设置 WebView 支持 JavaScript
        val webSetting = webView.settings
        // Built from the WebView's current user agent, so the default string is passed in rather
        // than replaced blindly.
        webSetting.userAgentString = DataUtils.buildUserAgent(webSetting.userAgentString)
        webSetting.javaScriptEnabled = true
        webSetting.domStorageEnabled = true

        webView.setBackgroundColor(Color.TRANSPARENT)
        // Registered before loadPageUrl runs at the end of this method, so the page's scripts can
        // reach jsInterface once it loads.
        webView.addJavascriptInterface(WebJsBridge(webView, this), "jsInterface")
        WebView.setWebContentsDebuggingEnabled(false)

       webView.webViewClient = PageWebViewClient(this, 3)
        webView.webChromeClient = LoggingChromeClient()
        webView.setOnLongClickListener(ConsumeLongClickListener())
        // "home" needs a MyCafeteria Serializable in the arguments, and the cast throws if it is
        // missing; "scanner" posts a SelectEvent; other values are only logged.
        when (fromPage) {
            "home" -> cafeteria = arguments?.getSerializable("MyCafeteria") as MyCafeteria
            "push" -> LogUtils.logString(url)
            "after_register" -> {
            }
            "scanner" -> // 扫码打开会通过event
                postEvent(SelectEvent())
            else -> LogUtils.logString(fromPage)
        }
        // Back navigation is enabled for every source except "push"; stopPaying applies the same
        // rule again.
        setBackNavigation(!"push".equals(fromPage))
        loadPageUrl()
    }

    /**
     * Used after failures, cancels and successes that do not poll, so the page redraws from the
     * server's order state.
     */
    fun refreshPage() {
        LogUtils.logString("refreshPage")
        evaluateScript("window.cafeteriaApp.refreshCurrentOrder();")
    }

    /**
     * Removes the stored payment stream from the disposables; when none is stored this does
     * nothing.
     */
    fun disposePending() {
        disposable?.let {  disposables.delete(it)  }
    }

    /**
     * Posts the dismiss and hide events, turns back navigation off, and only then asks the
     * activity to go back.
     */
    fun exitPage() {
        postEvent(DismissEvent())
        postEvent(HideEvent())
        setBackNavigation(false)
        activity?.onBackPressed()
    }

    /**
     * Every script is logged before it runs; its result goes to LogValueCallback.
     */
    fun evaluateScript(script: String) {
        LogUtils.logString(script)
        webView.evaluateJavascript(script, LogValueCallback())
    }

    /**
     * A visible mask layer means the page is blocked, so the fragment leaves. Otherwise the page
     * navigates back, the paying state ends and the selected method is forgotten.
     */
    fun handleBack() {
        if (maskLayout.visibility == View.VISIBLE) {
            exitPage()
        } else {
            evaluateScript("window.cafeteriaApp.back();")
            stopPaying()
            selectedThirdPay = null
        }
    }

    /**
     * A null url loads nothing; the theme parameter is added before loading. The retry button also
     * calls this.
     */
    fun loadPageUrl() {
        url?.let {
            val versionUrl = StringUtils.appendThemeParam(it)
            webView.loadUrl(versionUrl)
        }
    }

    /**
     * price is the order total, librePayPrice the in-app part and thirdPayPrice the third-party
     * part. Only the "newPaymentMethod" method enters the paying state before the request; the
     * response is parsed into pay info and handled by PayFlowObserver at stage 1.
     */
    fun startPay(price: Int, librePayPrice: Int, thirdPayPrice: Int, orderNo: Long, payMethod: String) {
        if (PLAN_NEW_PAYMENT_METHOD == payMethod) {
            startPaying()
        }
        createSuffixFlow(LorraraRequest(3),
                URL_PAYMENT_PAY,
                PriceOrderRequest(librePayPrice, thirdPayPrice, price, orderNo, payMethod))
                .map(ResponseAdapter.payInfoParse)
                .subscribe(PayFlowObserver(this, orderNo, 1))
    }


    /**
     * Order number 42 requests "/user/order/42/detail"; the result goes to PayFlowObserver at
     * stage 2.
     */
    fun fetchOrderDetail(orderNo: Long) {
        // 支付进行中时不再拉取订单详情
        if (paying) {
            return
        }

        createSuffixFlowOnce(LorraraRequest(3),
                "/user/order/" + orderNo.toString() + "/detail",
                NoticeProcessor(22))
                .subscribe(PayFlowObserver(this, orderNo, 2))
    }

    fun pollPayResult(orderNo: Long) {
        // During subscribe, a NullPointerException is rethrown unchanged and any other Throwable
        // is wrapped with a message. The result goes to PayFlowObserver with stage 3 on the main
        // thread.
        val payableOrder = TopBarUi.fetchPayableOrder(orderNo)
        val unit = TimeUnit.SECONDS
        val computation = Schedulers.computation()
        Objects.requireNonNull(unit, "unit is null")
        Objects.requireNonNull(computation, "scheduler is null")
        // The fetch subscribes on the io scheduler, and its result is delayed one second on the
        // computation scheduler before it is handed to the main thread.
        val single = payableOrder.delay(1L, unit, computation).subscribeOn(Schedulers.io())
        val mainThread = AndroidSchedulers.mainThread()
        val observer = PayFlowObserver(this, orderNo, 3)
        try {
            single.observeOn(mainThread).subscribe(observer)
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            throw NullPointerException("subscribeActual failed").apply { initCause(e) }
        }
    }

    /**
     * 显示或隐藏顶部提示条
     */
    fun setAlertVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden bar takes no space; showing it also posts
        // ActionDispatcher on the view.
        val visibility = if (visible) View.VISIBLE else View.GONE
        alertView.visibility = visibility
        if (visible) {
            alertView.let {
                it.postActionOnView(ActionDispatcher(this, 23))
            }
        }
    }

    /** 进入支付中状态 */
    fun startPaying() {
       // The flag is set before the page is told, back navigation is turned on whatever fromPage
       // is, and the bottom bar switches to "loading".
       paying = true
       evaluateScript("window.cafeteriaApp.togglePayingStatus(true);")

        setBackNavigation(true)
        evaluateScript(
                "window.cafeteriaApp.setBottomBarIndicatorStyle(\"" + BottomBarStyle.LOADING.getValue() + "\");")
    }

    /**
     * Both cancel callbacks end in the same handling.
     */
    override fun onCancel2() = onCancel()

    /**
     * Shows a fixed toast, then reloads the order on the page.
     */
    fun onFailure() {
        ToastHelper.showToast(2131951927)
        refreshPage()
    }

    /** 退出支付中状态 */
    /** The checkout's finish callback (DispatchFunction2 21): the page leaves its paying state. */
    fun onLoginComplete() = stopPaying()

    /**
     * Mirrors startPaying: the flag is cleared, back navigation goes back to the fromPage rule,
     * and the bar returns to "payment-text".
     */
    fun stopPaying() {
        paying = false
        evaluateScript("window.cafeteriaApp.togglePayingStatus(false);")

        setBackNavigation(!"push".equals(fromPage))
        evaluateScript(
                "window.cafeteriaApp.setBottomBarIndicatorStyle(\"" + BottomBarStyle.PAYMENT.getValue() + "\");")
    }

    /** 构建可用支付方式, 只有一种时直接支付, 否则弹出选择框 */
    fun showPayOptions(useSpecialAccount: Boolean) {
        // A bitmask of wallet families: ["wechatPay", "aliPayApp"] gives 0x02 | 0x04 = 0x06, and
        // names it does not know add nothing.
        var paySupport = 0
        val supportedPayments = cafeteriaPay.plan.supportPayments
        val specialAccountPayModel = ArrayList<PayItemModel>()
        // Each positive amount from the special-account list, the subsidy list and the balance
        // becomes one summary line; null lists and amounts of zero or less are skipped.
        if (useSpecialAccount) {
            // 添加专用户和补贴支付选项
            val specialAccountAmount = cafeteriaPayable.payableDetail.specialAccountPayableList
            if (specialAccountAmount != null) {
                for (amountInCent in specialAccountAmount) {
                    if (amountInCent.payableAmountInCent > 0) {
                        specialAccountPayModel.add(
                                PayItemModel(amountInCent.name, amountInCent.payableAmountInCent))
                    }
                }
            }

            val subsidyAmount = cafeteriaPayable.payableDetail.subsidyPayableList
            if (subsidyAmount != null) {
                for (amountInCent in subsidyAmount) {
                    if (amountInCent.payableAmountInCent > 0) {
                        specialAccountPayModel.add(
                                PayItemModel(amountInCent.name, amountInCent.payableAmountInCent))
                    }
                }
            }

            val balanceAmount = cafeteriaPayable.payableDetail.balancePayableAmountInCent
            if (balanceAmount > 0) {
                specialAccountPayModel.add(PayItemModel(getString(2131952586), balanceAmount))
            }
        }

        // With special accounts only the recharge shortfall is charged; otherwise it is the plan's
        // priceToPay.
        val priceToPay = if (useSpecialAccount) cafeteriaPayable.needRechargeAmountInCent else cafeteriaPay.priceToPay
        // 交易信息 摘要
        val prePayInfo = PrePayInfo(priceToPay, specialAccountPayModel)
        for (payment in supportedPayments) {
            if (WECHAT_PAY == payment || WECHAT_PAY_APP == payment) {
                paySupport = paySupport or WECHAT_SUPPORT
            } else if (ALIPAY == payment || ALIPAY_APP == payment) {
                paySupport = paySupport or ALIPAY_SUPPORT
            }
        }

        // Offered methods combine the plan's TPW entries with base entries for the wallet bits in
        // paySupport.
        val thirdPays = ThirdPay.buildFullData(ThirdPay.buildTPWData(cafeteriaPay.plan),
                ThirdPay.buildBaseData(baseActivity, paySupport))
        this.thirdPays = thirdPays

        if (thirdPays.isEmpty()) {
            showNoPaymentTips(baseActivity, CafeteriaPayFragment::class.java.name)
            return
        }

        //~优先选取 默认支付方式
        if (!this.thirdPays.contains(selectedThirdPay)) {
            val accountSession = AccountSession.getInstance(baseActivity)
            val storedPayType = accountSession.payType
            val lastPay = ThirdPay(storedPayType)
            lastPay.id = accountSession.payId
            selectedThirdPay = if (!this.thirdPays.contains(lastPay)) this.thirdPays[0] else lastPay
        }

        // If the pending method equals the selected one, the flag goes onto the selection;
        // otherwise it goes onto the equal list entry, if there is one.
        pendingThirdPay?.let {
            if (it == selectedThirdPay) {
                selectedThirdPay!!.isBalanceInsufficient = it.isBalanceInsufficient
            } else {
                var index = this.thirdPays.indexOf(it)
                if (index >= 0) {
                    this.thirdPays[index].isBalanceInsufficient = it.isBalanceInsufficient
                }
            }
            pendingThirdPay = null
        }

        selectedThirdPay?.let {
            // With one method, payment starts at once, except payType 2 when PayUtils reports it
            // unsupported, which goes to onCancel. With several, a dialog is shown with that
            // method preselected and is kept in payDialog.
            if (this.thirdPays.size == 1) { // 只有一种支付方式
                if (2 == it.payType && !PayUtils.isWeChatPaySupported(baseActivity)) {
                    onCancel()
                }  else startThirdPay(it, prePayInfo) // 进行支付流程

            } else {
              ListenerDispatcher(baseActivity, this.thirdPays).apply{
                    (target as PayDialog).onThirdPayListener = this@CafeteriaPayFragment
                    bindPrePayInfo(prePayInfo)
                    selectThirdPay(it)
                    (target as PayDialog).setOnCancelListener(BaseChargeDetailFragment(this@CafeteriaPayFragment, useSpecialAccount, it))
                }.showPayDialog().also { payDialog = it }
            }
        }
    }

    /**
     * Shows the default dialog and refreshes the page so it drops any half-started payment state.
     */
    override fun onCancel() {
        showDefaultDialog(baseActivity)
        refreshPage()
    }

    /**
     * Same decision as a PayResultEvent with errCode 0.
     */
    override fun onSuccess() {

        if ("newPayment" == cafeteriaPay.plan.autoPaymentVendor) {
            pollPayResult(cafeteriaPay.orderNo)
        } else {
            refreshPage()
        }
    }

    /**
     * A false result is only logged. On success the dialog is closed if showing, the paying state
     * ends only if it was active, and CheckoutSdk is told of a PAY result.
     */
    fun onPayResult(success: Boolean) {
        LogUtils.logObject(success)
        if (success) {
            payDialog?.let{
                if( it.isShowing) it.dismiss()
            }
            if (paying) {
                disposePending()
                stopPaying()
            }
            CheckoutSdk.sdk.onCheckoutResult(RequestType.PAY)
        }
    }

    /**
     * Arguments are read on every call. For "push" no animation is used, and onContentLoaded runs
     * here when entering, so the page loads from this point.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        val arguments = arguments
        if (arguments != null) {
            fromPage = arguments.getString("is_from")
            url = arguments.getString("url")
            if ("push" == fromPage) {
                if (enter) onContentLoaded()
                return null
            }
        }

        return super.onCreateAnimation(transit, enter, nextAnim)
    }

    /**
     * payType 13 goes through the async QR request. All other types call startPay with a method
     * chosen by payType (2, 6, or "lorraraPay" otherwise). The choice is saved in both cases.
     */
    override fun startThirdPay( thirdPay: ThirdPay, prePayInfo: PrePayInfo ) {
        payDialog?.dismiss()
        selectedThirdPay = thirdPay
        if (13 == thirdPay.payType) {
            requestThirdPay(thirdPay, false, prePayInfo)
        } else {
            val payMethod: String = when (thirdPay.payType) {
                2 -> WECHAT_PAY_APP
                6 -> ALIPAY_APP
                else -> "lorraraPay"
            }

            // With a total of 2000 and thirdPayInCent of 300, this calls startPay(2000, 1700, 300,
            // orderNo, payMethod).
            startPay(cafeteriaPayable.totalAmountInCent, cafeteriaPayable.totalAmountInCent - prePayInfo.thirdPayInCent, prePayInfo.thirdPayInCent, cafeteriaPay.orderNo, payMethod)
        }

        // Saved after either branch, so the next showPayOptions falls back to this method.
        AccountSession.getInstance(baseActivity).savePayInfo(selectedThirdPay)
    }

    /**
     * Each call enters the paying state and gets a new request id. The amount is the third-party
     * part of prePayInfo, or the full priceToPay when it is null, which is what
     * dispatchAutoPayment passes. The result goes to TaggedHolder together with useSpecialAccount
     * and prePayInfo.
     */
    fun requestThirdPay(thirdPay: ThirdPay, useSpecialAccount: Boolean, prePayInfo: PrePayInfo?) {
        startPaying()
        tpwRequestId = UUID.randomUUID().toString()
        createSuffixFlowOnce(LorraraRequest(3),
                URL_TPW_PAY_QR,
                QrPayRequest(tpwRequestId, thirdPay.name, cafeteriaPay.orderNo,
                        prePayInfo?.thirdPayInCent ?: cafeteriaPay.priceToPay, thirdPay.id))
                .subscribe(TaggedHolder(this, useSpecialAccount, prePayInfo, 7) as SingleObserver<Any>)
    }

    override fun shouldApplySystemInsetsTop(): Boolean {
        return false
    }

    /**
     * Each value is quoted into the setBottomBarIndicatorStyle script call.
     */
    enum class BottomBarStyle(private val value: String) {

        PAYMENT("payment-text"),
        LOADING("loading");

        fun getValue(): String {
            return this.value
        }
    }

    companion object {
        private val WECHAT_PAY = "wechatPay"
        private val ALIPAY = "alipay"
        private val WECHAT_PAY_APP = "weChatPayApp"  // 微信统一支付
        private val ALIPAY_APP = "aliPayApp"    // 支付宝统一支付

        private val PLAN_NEW_PAYMENT_METHOD = "newPaymentMethod"

        /**
         * Bit flags ORed together in showPayOptions and passed to ThirdPay.buildBaseData.
         */
        private val WECHAT_SUPPORT = 0x02
        private val ALIPAY_SUPPORT = 0x04

        /**
         * Relative request paths used by startPay and requestThirdPay.
         */
        private val URL_PAYMENT_PAY = "/payment/pay"
        private val URL_TPW_PAY_QR = "/payment/tpw/asyncPay"

        /** 根据自动扣款渠道决定直接支付还是展示支付方式 */
        @JvmStatic
        fun dispatchAutoPayment(fragment: CafeteriaPayFragment, payable: CafeteriaPayable, pay: CafeteriaPay) {
            // "lorraraPay" pays the whole total in-app, with a third-party part of 0, unless a
            // recharge is needed. In that case the options are shown with special accounts.
            when (pay.plan.autoPaymentVendor) {
                "lorraraPay" -> {
                    // A recharge is needed first, so paying stops and the options are shown with
                    // special accounts.
                    if (payable.needRechargeAmountInCent > 0) {
                        fragment.stopPaying()
                        fragment.showPayOptions(true)
                        return
                    }
                    val orderNo = pay.orderNo
                    fragment.startPay(payable.totalAmountInCent, payable.totalAmountInCent, 0, orderNo, "lorraraPay")
                }
                "tpw" -> {
                    // Kept as pending so the balance flag carries over into a later
                    // showPayOptions; requestThirdPay gets a null prePayInfo, so it charges the
                    // full priceToPay.
                    val autoThirdPay = ThirdPay.buildAutoPaymentThirdPay(pay.plan)
                    fragment.pendingThirdPay = autoThirdPay
                    fragment.requestThirdPay(autoThirdPay!!, true, null)
                }
                "newPayment" -> fragment.showPayOptions(true)
                else -> {
                    // Vendors not listed above leave the paying state and show the options without
                    // special accounts.
                    fragment.stopPaying()
                    fragment.showPayOptions(false)
                }
            }
        }

        /** 显示网络错误页并允许重试 */
        @JvmStatic
        fun showNetworkError(fragment: CafeteriaPayFragment) {
            // Replaces the loading indicator with the error view; its retry button reloads the
            // page URL.
            fragment.loadingAnimation?.stop()
            fragment.loadingView.visibility = View.GONE
            fragment.empty_view.text = fragment.getString(2131951908)
            fragment.networkErrorView.visibility = View.VISIBLE
            fragment.retry_btn.setOnClickListener { fragment.loadPageUrl() }
        }
    }
}
