/*
 * Lets the user top up a personal or special balance. It reads the account passed in the 'balance'
 * argument, builds a bit mask of allowed third-party payments, shows any discount and gift hint
 * while the amount is typed, and starts the charge. Requests split on balanceType: a special
 * account sends its recharge through the /specialaccount/requestrecharge flow, and any other type
 * runs a BillApiRequest task against /Pay/charge or /Pay/chargeconfirm. requestActivityCleanup
 * starts a busy spinner and cleanupActivity ends it. A PayResultEvent or onSuccess re-enters
 * requestCharge.
 */
package app.balance

import android.graphics.drawable.Animatable
import android.os.AsyncTask
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.di.AccountSession
import app.di.BaseLayoutFragment
import app.di.ApiHolder
import ui.compose.ClickDispatcher
import com.lorrara.android.common.api.requests.NotificationTokenRequest
import com.lorrara.android.common.api.requests.LorraraRequest as ServiceRequest
import app.balance.BillApiRequest as CashierActivityBase
import com.lorrara.android.common.beans.AccountBalanceModel
import com.lorrara.android.common.beans.DiscountFormula
import com.lorrara.android.common.beans.PrePayInfo
import com.lorrara.android.common.beans.SpecialUser
import com.lorrara.android.common.beans.ThirdPay
import com.lorrara.android.common.utils.DataUtils as CommonUtils
import com.lorrara.android.common.utils.StringUtils
import com.lorrara.android.common.utils.ToastHelper
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import app.util3.DisplayUtils
import app.model.PaymentTypeEvent
import app.ui5.showDefaultDialog
import app.ui5.createSuffixFlowOnce
import app.ui5.CollectionUtils2.isNotEmptyCollection as isNonEmptyCollection
import app.input.AmountInputFilter
import app.pay.dialog.PayDialog
import app.pay.dialog.ThirdPayListener
import wechat.PayResultEvent
import app.payment3.PayCallback
import app.ui.applyEdgeToEdgeView
import app.bill.convert.createShadowBitmap
import app.bill.convert.CommonUtils.postRunnableOnView
import app.bill.convert.CommonUtils.postRunnableOnViewDelayed
import kotlin.math.floor

class BalanceRechargeFragment : BaseLayoutFragment(), ThirdPayListener, PayCallback {

    lateinit var amountInput: EditText
    lateinit var loadingImage: ImageView
    lateinit var infoButton: ImageView
    lateinit var discountText: TextView
    lateinit var giftText: TextView
    lateinit var specialAccountText: TextView
    lateinit var slidingPanel: SlidingUpPanelLayout
    var payDialog: PayDialog? = null
    var rechargeTag: String? = null
    /**
     * Sent as the usertrans parameter when requestCharge calls /Pay/chargeconfirm.
     */
    var userTransaction: String? = null
    var balanceType: String? = null
    /**
     * Taken from the 'balance' argument and sent as the account id of a special-account recharge.
     */
    var specialAccountId: String? = null
    /**
     * Set only for a special user whose account has a formula; while null, refreshGiftHint keeps
     * the gift hint hidden.
     */
    var discountFormula: DiscountFormula? = null
    var specialUser: SpecialUser? = null
    var panelListener: PanelExpandKeyboardListener? = null
    var selectedThirdPay: ThirdPay? = null
    /**
     * Kept so that cleanupActivity can stop the spinner that requestActivityCleanup started.
     */
    var loadingAnimation: Animatable? = null

    // Allowed third-party payments as bit flags (2 = WeChat, 4 = Alipay)
    var payMethodFlags = 0

    /**
     * Views are looked up by raw resource ids; the !! makes a missing view fail here instead of at
     * first use.
     */
    override fun onViewReady(view: View) {
        amountInput = view.findViewById(2131361907)!!
        loadingImage = view.findViewById(2131361858)!!
        infoButton = view.findViewById(2131362362)!!
        discountText = view.findViewById(2131362347)!!
        giftText = view.findViewById(2131362346)!!
        specialAccountText = view.findViewById(2131363021)!!
    }

    override fun getLayoutResId(): Int = R.layout.fragment_balance_recharge

    /**
     * Ends the busy state: stops the spinner, shows the cancel icon with a shadow and calls
     * setBackNavigation(false), the reverse of requestActivityCleanup.
     */
    override fun cleanupActivity() {
        loadingAnimation?.stop()
        loadingImage.setImageBitmap(createShadowBitmap(R.drawable.ic_cancel, loadingImage.context))
        setBackNavigation(false)
    }

    override fun requestActivityCleanup() {
        loadingImage.setImageResource(R.drawable.loading_image)
        // The cast needs loading_image to be an Animatable drawable, otherwise it throws
        // ClassCastException.
        loadingAnimation = loadingImage.drawable as Animatable
        loadingAnimation?.start()
        setBackNavigation(true)
    }

    /**
     * A third-party payment result leads back into requestCharge, which either confirms or
     * re-prompts depending on balanceType.
     */
    fun onEvent(event: PayResultEvent) {
        requestCharge()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a 'balance' argument nothing below runs. balanceType stays null and
        // payMethodFlags stays 0, so requestCharge takes the non-special branch.
        val model: AccountBalanceModel? = arguments?.getSerializable("balance") as AccountBalanceModel?
        model?.let {
            balanceType = it.type
            specialAccountId = it.specialAccountId

            if ("SpecialPersonalBalance" == balanceType) {
                // For special accounts the allowed payments come from the SpecialUser argument; if
                // it is missing, the notice and discount stay hidden and the flags stay 0.
                specialUser = arguments?.getSerializable("SpecialUser") as SpecialUser?
                specialUser?.let { user ->
                    specialAccountText.visibility = View.VISIBLE
                    specialAccountText.setText(R.string.recharge_notice)
                    applyEdgeToEdgeView(DisplayUtils.dpToPxInt(20.0f), specialAccountText)
                    postRunnableOnView(specialAccountText, PayPanelRunnable(this, 0))

                    // also sets the text only when a formula exists, but discountFormula still
                    // receives the possibly null value that refreshGiftHint checks.
                    discountFormula = user.specialAccount.discountFormula?.also {
                        discountText.text = CommonUtils.formatDiscountText(it)
                        discountText.visibility = View.VISIBLE
                    }

                    // Each known name ORs in its bit and unknown names are ignored. A list of
                    // alipay and openWechat gives 4 or 2 = 6, and repeating a name changes
                    // nothing.
                    val paymentList = user.includedPaymentList
                    if (isNonEmptyCollection(paymentList)) {
                        for (payment in paymentList) {
                            if ("alipay" == payment) {
                                payMethodFlags = payMethodFlags or 4
                            } else if ("openWechat" == payment) {
                                payMethodFlags = payMethodFlags or 2
                            }
                        }
                    }
                }
            } else {
                // For other balance types the mask is the OR of the payment field of every corp
                // whose isUseSpecialAccount is false; corps with masks 2 and 4 give 6. A missing
                // user account leaves it at 0.
                AccountSession.getInstance(context).userAccount?.let { account ->
                    for (corp in account.corpList) {
                        if ("SpecialPersonalBalance" == balanceType) {
                            if (corp.isUseSpecialAccount) {
                                payMethodFlags = payMethodFlags or corp.payment
                            }
                        } else if (!corp.isUseSpecialAccount) {
                            payMethodFlags = payMethodFlags or corp.payment
                        }
                    }
                }
            }
        }

        infoButton.setOnClickListener(ClickDispatcher(this, 13))
        // Every edit passes through AmountInputFilter before AmountTextWatcher sees the change.
        amountInput.filters = arrayOf<InputFilter>(AmountInputFilter())
        amountInput.addTextChangedListener(AmountTextWatcher(this))

        // Starts in the idle state, showing the cancel icon, then posts PayPanelRunnable on
        // loadingImage 1 ms later.
        loadingImage.setImageBitmap(createShadowBitmap(R.drawable.ic_cancel, loadingImage.context))
        postRunnableOnViewDelayed(loadingImage, PayPanelRunnable(this, 1), 1L)
    }

    /**
     * Special accounts are not confirmed here: the panel collapses and the user is asked to pick a
     * payment method. Other types enter the busy state, announce the type with a PaymentTypeEvent
     * and confirm the transaction on the thread pool.
     */
    fun requestCharge() {
        if ("SpecialPersonalBalance" == balanceType) {
            collapsePanel(true)
        } else {
            requestActivityCleanup()
            postEvent(PaymentTypeEvent(balanceType))
            CashierActivityBase().apply {
                // Inside apply, this is the request, so the listener must name the fragment with
                // this@. The request itself is then handed to addTask.
                listener = ApiHolder(this@BalanceRechargeFragment, 25)
                addParam("usertrans", userTransaction)
                executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "/Pay/chargeconfirm")
                addTask(this)
            }
        }
    }

    /**
     * Only true does anything: it collapses the panel, shows a toast and posts the balance type
     * again.
     */
    fun collapsePanel(isCharge: Boolean) {
        if (isCharge) {
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
            ToastHelper.showToast(R.string.please_select_pay_method)
            postEvent(PaymentTypeEvent(balanceType))
        }
    }

    override fun onCancel2() { }

    override fun onCancel() {
        showDefaultDialog(hostActivity)
    }

    override fun onDestroy() {
        // Detaches the slide listener before the base teardown runs.
        slidingPanel.removePanelSlideListener(panelListener)
        super.onDestroy()
    }

    override fun onSuccess() {
        requestCharge()
    }

    /**
     * Closes any showing pay dialog, enters the busy state and requests a charge of
     * prePayInfo.thirdPayInCent. Special accounts send a pay-type name: code 2 maps to WECHAT_APP,
     * code 6 to ALIPAY_APP, and other codes match neither. Both branches report to a
     * PaymentCallback that carries the numeric payType.
     */
    override fun startThirdPay(thirdPay: ThirdPay, prePayInfo: PrePayInfo) {
        payDialog?.takeIf { it.isShowing }?.dismiss()

        val amount = prePayInfo.thirdPayInCent
        val payType = thirdPay.payType
        requestActivityCleanup()

        if ("SpecialPersonalBalance" == balanceType) {
            val payTypeStr = when (payType) {
                2 -> "WECHAT_APP"
                6 -> "ALIPAY_APP"
                else -> ""
            }
            ServiceRequest(29).createSuffixFlowOnce(
                    "/specialaccount/requestrecharge",
                    NotificationTokenRequest(specialAccountId, amount, payTypeStr, 2)
            ).subscribe(PaymentCallback(this, payType))
        } else {
            CashierActivityBase().apply {
                listener = PaymentCallback(this@BalanceRechargeFragment, payType)
                // addIntParam takes the value first and the name second, the reverse of addParam.
                addIntParam(amount, "amount")
                addIntParam(payType, "type")
                addParam("source", "3")
                executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "/Pay/charge")
                addTask(this)
            }
        }
    }

    companion object {
        @JvmStatic
        fun refreshGiftHint(fragment: BalanceRechargeFragment, amount: Float) {
            var gift = 0
            fragment.discountFormula?.let {
                gift = (floor((amount / it.threshold.toFloat()).toDouble()).toInt()) * it.gift
            }

            if (gift > 0) {
                // Multiples of 100 are shown as whole units, so 300 becomes 3; other values such
                // as 310 go through StringUtils.formatPrice.
                val giftStr = if (gift % 100 == 0) (gift / 100).toString() else StringUtils.formatPrice(gift)
                fragment.giftText.text = fragment.getString(R.string.recharge_gift_hint, giftStr)
                fragment.giftText.visibility = View.VISIBLE
            } else {
                fragment.giftText.visibility = View.GONE
            }
        }
    }
}
