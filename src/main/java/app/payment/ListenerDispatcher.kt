/*
 * Serves as one adapter behind several callback interfaces: an Rx single observer, an Rx consumer,
 * a pressed callback, an API callback and an update check listener. The integer kind, fixed at
 * construction, chooses what each callback does, and the untyped target is cast to the fragment,
 * dialog, adapter or activity that kind expects. onSubscribe, onSuccess and onError route per kind
 * to the owning fragment's disposables and views. accept handles a scan-pay result, and on a
 * balance failure builds a second dispatcher around a PayDialog, calling selectThirdPay and
 * bindPrePayInfo before showPayDialog. A target of the wrong type fails with a ClassCastException
 * at the cast.
 */
package app.payment

import app.balance.AccountBalanceFragment

import app.di.AccountSession
import app.di.BaseActivity

import concurrent.ViewTask

import app.pay.dialog.PayDialog

import io.reactivex.disposables.Disposable
import app.util3.DisplayUtils

import app.ui5.CollectionUtils2 as CollectionUtils
import shared.RequestHelper as Requests

import app.dispatch2.ApiException

import app.rx.ConsumerSingleObserver

import app.order.detail.OrderPayDetailFragment

import app.orders.view.QrPayOrderNewObserver
import app.orders.view.QrPayOrderObserver
import app.orders.view.ScanPayFragment

import app.order2.DishListAdapter

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.view.autofill.AutofillManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.lorrara.android.R
import com.lorrara.android.cart.CartOperator
import com.lorrara.android.common.api.requests.CardOrTradeRequestBody
import com.lorrara.android.common.api.requests.LorraraRequest
import com.lorrara.android.common.api.requests.ResponseAdapter
import com.lorrara.android.common.api.responses.UserWithdrawalResponse
import com.lorrara.android.common.beans.AppInfoNew
import com.lorrara.android.common.beans.BaseDish
import com.lorrara.android.common.beans.CardReminder
import com.lorrara.android.common.beans.CorpOrderUser
import com.lorrara.android.common.beans.MealReadyReminder
import com.lorrara.android.common.beans.PrePayInfo
import com.lorrara.android.common.beans.QrPayOrder
import com.lorrara.android.common.beans.ThirdPay
import com.lorrara.android.common.beans.UserWithdrawal
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.common.utils.StringUtils
import com.lorrara.android.common.utils.ToastHelper
import com.lorrara.android.common.utils.ViewUtils
import com.lorrara.android.common.views.PressedCallback
import com.lorrara.android.common.api.responses.AppInfoNewResponse
import app.config.UpdateConfig
import app.dispatch2.ApiCallback
import app.orders.view.CafeteriaPayFragment
import app.update.UpdateCheckListener
import io.reactivex.SingleObserver
import io.reactivex.functions.Consumer
import reminder.ReminderFragment
import reminder.ReminderSwitchListener2
import com.lorrara.android.setting.AppUpdateActivity

/**
 * Shared callback adapter: [kind] selects the behaviour of each callback,
 * [target] is the object the callback works on.
 */
@Suppress("DEPRECATION", "UNCHECKED_CAST")
class ListenerDispatcher : SingleObserver<Any?>, Consumer<Any?>, PressedCallback, ApiCallback,
    UpdateCheckListener {

    /**
     * Set once by a constructor and read by the per-kind branches; the PayDialog constructor fixes
     * it at 7.
     */
    val kind: Int
    /**
     * Untyped receiver of every callback; each method casts it to the type its branch needs, so it
     * must hold that type before the callback runs.
     */
    var target: Any? = null

    /** The fragment the reminder switches of kind 9 report to. */
    val owner: Any?
        get() = target

    /**
     * The caller pairs a target with the kind whose branches expect that target's type, for
     * example a ReminderFragment with kind 9.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Builds the pay-method dialog for this activity and item list; selectThirdPay later reads the
     * payItems set here, so this constructor must come first.
     */
    constructor(a: Activity, items: List<ThirdPay>) {
        kind = 7
        target = PayDialog(a).also { it.activity = a; it.payItems = items }
    }

    private fun clearState() {}
    private fun release() {}
    /**
     * Stores the QR order and its status on the ScanPayFragment, then branches on the status
     * string: DONE finishes the payment, PENDING polls again, the two failure statuses fall
     * through to the recovery code below, and any other status is only logged.
     */
    override fun accept(t: Any?) {
        val qrPayOrder = t as QrPayOrder
        val fragment = target as ScanPayFragment
        fragment.payOrder = qrPayOrder
        fragment.payStatus = qrPayOrder.getPayStatus()
        when (qrPayOrder.getPayStatus()) {
            "DONE" -> {
                fragment.thirdPaySuccess = true
                fragment.finishPayIfDone(qrPayOrder)
                return
            }
            "PENDING" -> {
                // Only pay type 13 polls; any other type, or a null selection (the safe call
                // yields null, which is not 13), returns with nothing more done.
                if (fragment.selectedThirdPay?.getPayType() != 13) {
                    return
                }
                // Poll the asynchronous pay result
                val id = fragment.payInfoManager!!.getId()
                val disposables = fragment.disposables
                val single = Requests.create(LorraraRequest(29), "/specialaccount/TPWAsyncPayResultInfo", CardOrTradeRequestBody(id, 1))
                    .compose(ResponseAdapter.QR_PAY_ORDER)
                // The poll's result and error go to observers bound to the same fragment, not back
                // to this dispatcher.
                val observer = ConsumerSingleObserver(QrPayOrderObserver(fragment), QrPayOrderNewObserver(fragment))
                single.subscribe(observer)
                // Adding the observer to the fragment's disposables lets the fragment cancel the
                // poll together with its other subscriptions.
                disposables.add(observer)
                return
            }
            "INSUFFICIENT_BALANCE", "UNKNOWN_ERROR" -> {}
            else -> {
                LogUtils.logString(qrPayOrder.getPayStatus())
                return
            }
        }
        // Reached only for INSUFFICIENT_BALANCE or UNKNOWN_ERROR; for pay type 13 both statuses
        // reopen the pay dialog with the method flagged balance-insufficient instead of showing an
        // error.
        if (fragment.selectedThirdPay?.getPayType() == 13) {
            val pay = fragment.selectedThirdPay
            if (pay != null) {
                pay.setBalanceInsufficient(true)
                // A fresh dialog over the fragment's pay list; selectThirdPay runs before
                // showPayDialog so that a checked method is set when the dialog is logged and
                // shown.
                val dispatcher = ListenerDispatcher(fragment.baseActivity, fragment.payList)
                dispatcher.selectThirdPay(pay)
                (dispatcher.target as PayDialog).onThirdPayListener = fragment
                dispatcher.bindPrePayInfo(fragment.prePayInfo)
                fragment.thirdPayDialog = dispatcher.showPayDialog()
            }
            // Both branches of type 13 reset the button and pay state, whether or not the dialog
            // could be built.
            fragment.resetActionButton()
            fragment.resetPayState()
            return
        }
        // Every other pay type gets the generic payment error, and the fragment's poll
        // subscription, if any, is removed from its disposables.
        fragment.showError(fragment.getString(R.string.payment_error))
        fragment.pollDisposable?.let { fragment.disposables.remove(it) }
    }

    /**
     * Kinds 9, 22 and 28 hand the subscription to their fragment's disposables; kind 25 and all
     * other kinds keep nothing.
     */
    override fun onSubscribe(s: Disposable) {
        when (kind) {
            9 -> (target as ReminderFragment).disposables.add(s)
            22 -> (target as CafeteriaPayFragment).disposables.add(s)
            25 -> {}
            28 -> (target as AccountBalanceFragment).disposables.add(s)
            else -> {}
        }
    }

    /**
     * notifyViewVisibilityChanged exists only from API 27, so on older versions the call is
     * skipped and nothing happens.
     */
    fun notifyVisibilityChanged(v: View, visibility: Int, isVisible: Boolean) {
        if (Build.VERSION.SDK_INT >= 27)
            (target as AutofillManager).notifyViewVisibilityChanged(v, visibility, isVisible)
    }

    /**
     * The pay button shows the third-party amount, formatted from cents; the more-info area is
     * shown and filled only when the pay item list is non-empty.
     */
    fun bindPrePayInfo(prePayInfo: PrePayInfo) {
        val dialog = target as PayDialog
        dialog.prePayInfo = prePayInfo
        dialog.payBtn.text = dialog.context.getString(R.string.payment_dialog_need_pay, StringUtils.formatPrice(prePayInfo.getThirdPayInCent()))

        val hasMoreInfo = CollectionUtils.isNotEmpty(prePayInfo.getPayItemModelList())
        DisplayUtils.setVisible(hasMoreInfo, dialog.moreInfoView)
        if (hasMoreInfo) {
            val moreInfoView: View = dialog.moreInfoView
            val margin = dialog.marginPx
            val rect = Rect()
            // Posting runs the ViewTask later on the UI thread, with the shared rect and the
            // dialog's margin, rather than during this call.
            moreInfoView.post(ViewTask(moreInfoView, rect, margin, 5))
            // One LayoutParams instance serves every row, so each row gets the same 14 dp top
            // margin.
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.topMargin = DisplayUtils.dpToPxInt(14f)
            // One line per pay item: name and amount
            for (item in prePayInfo.getPayItemModelList()) {
                val textView = TextView(dialog.context)
                textView.setTextColor(ContextCompat.getColor(dialog.context, R.color.local_button))
                val amount = StringUtils.formatPrice(item.getAmountInCent())
                textView.text = dialog.context.getString(R.string.payment_dialog_more_info, item.getName(), amount)
                dialog.moreInfoLayout.addView(textView, params)
            }
        }
    }

    /**
     * indexOf matches by equals: with items [A, B] and an argument equal to B, B is checked and
     * takes the argument's insufficient flag; with no match, A is checked instead. An empty list
     * throws at payItems[0].
     */
    fun selectThirdPay(selectThirdPay: ThirdPay) {
        val dialog = target as PayDialog
        val payItems = dialog.payItems as List<ThirdPay>
        val index = payItems.indexOf(selectThirdPay)

        // Check the matching pay method, or the first one if it is not in the list
        val pay: ThirdPay = if (index >= 0) {
            val p = payItems[index]
            p.setCheck(true)
            // The flag is copied because the matched entry is the list's own element, which need
            // not be the argument object itself.
            p.setBalanceInsufficient(selectThirdPay.isBalanceInsufficient())
            p
        } else {
            payItems[0].also { it.setCheck(true) }
        }
        dialog.selectThirdPay = pay
    }

    /**
     * Logs the selected method, shows the dialog and returns it so the caller can keep a
     * reference, as accept does on the fragment.
     */
    fun showPayDialog(): PayDialog {
        val dialog = target as PayDialog
        LogUtils.logObject(dialog.selectThirdPay)
        dialog.show()
        return dialog
    }

    /**
     * Forwards the error to the order pay listener (kind 16; the restaurant list's kind 12 is in left-out/).
     */
    override fun onError2(error: ApiException) {
        // Every kind reaches the single else branch, so the target must be an
        // OrderPayDetailFragment.
        when (kind) {
            else -> (target as OrderPayDetailFragment).orderPayListener.onError(error)
        }
    }

    /**
     * Losing focus only hides the pressed view; gaining it fills that overlay from the item at the
     * position in the view's tag and shows it over the view's parent.
     */
    override fun onPressedChanged(v: ViewGroup, hasFocus: Boolean) {
        val holder = target as DishListAdapter
        val dpv = holder.dishPressedView
        if (!hasFocus) {
            dpv.hide()
            return
        }
        // Without a parent the method returns before the selected position changes.
        val parent = v.parent as View? ?: return
        // The pressed view's tag must hold the Int position, or the cast throws.
        holder.selectedPosition = v.tag as Int
        val item = holder.getItem(holder.selectedPosition) as BaseDish
        val title = item.generateTitle()
        val priceString = item.fetchPriceStringByCorp(holder.corp)
        val count = CartOperator.getInstance().getDishCount(holder.orderModel, item)
        val describe = item.generateSubTitle()
        // One less than the cart count, clamped when shown: count 0 gives -1, displayed as "0";
        // count 3 displays "2".
        val remaining = count - 1
        val favorite = item.fetchFavourite()
        dpv.setSubTitle(describe)
        dpv.prepare()
        // A timer left from an earlier press is cancelled and cleared before the overlay is
        // refilled.
        val timer = dpv.timer
        if (timer != null) {
            timer.cancel()
            dpv.timer = null
        }
        // Copy the line counts of the pressed item's own text views
        val titleView = parent.findViewById<TextView>(2131362206)
        val subTitleView = parent.findViewById<TextView>(2131362204)
        // The non-null assertions throw if the parent lacks either text view; matching maxLines
        // makes the overlay wrap like the row beneath it.
        dpv.titleLines = titleView!!.lineCount
        dpv.subTitleLines = subTitleView!!.lineCount
        dpv.titleView.maxLines = dpv.titleLines
        dpv.subTitleView.maxLines = dpv.subTitleLines
        val layoutParams = dpv.countLayout.layoutParams
        // 20 dp when the favourite icon is shown, 25 dp otherwise.
        layoutParams.width = DisplayUtils.dpToPxInt(if (favorite) 20.0f else 25.0f)
        dpv.countLayout.layoutParams = layoutParams
        if (favorite) {
            dpv.favouriteView.visibility = View.VISIBLE
        } else {
            dpv.favouriteView.visibility = View.GONE
        }
        dpv.titleView.text = title
        dpv.priceView.text = priceString
        if (remaining < 0) {
            dpv.countView.text = "0"
        } else {
            dpv.countView.text = remaining.toString()
        }
        ViewUtils.setBackgroundKeepPadding(2131231176, dpv)
        val background = dpv.background
        val context = dpv.context
        // One color resource tints both the background and the count text.
        background.setTint(ContextCompat.getColor(context, 2131099805))
        dpv.countView.setTextColor(dpv.resources.getColor(2131099805))
        dpv.showAt(parent)
        // The overlay records that it is showing and which position it shows.
        dpv.showing = true
        dpv.tag = holder.selectedPosition
    }

    fun onCancel() {}

    /**
     * Each kind undoes its loading state for its own fragment. Kind 25 ignores the error.
     */
    override fun onError(t: Throwable) {
        when (kind) {
            9 -> {
                val fragment = target as ReminderFragment
                fragment.hideLoading()
                if (t is ApiException) {
                    val error: ApiException = t
                    // On DEVICE_NOT_FOUND the refresh view replaces the content, and the request
                    // device id becomes the session's id with the prefix "fake_", so later
                    // requests carry that id.
                    if ("DEVICE_NOT_FOUND" == error.errorMessage) {
                        fragment.refreshView?.visibility = View.VISIBLE
                        fragment.contentView.visibility = View.GONE
                        LorraraRequest.setDeviceId("fake_" + AccountSession.getInstance(fragment.context).getDeviceId())
                    } else {
                        fragment.showErrorMessage(error.errorDescription)
                    }
                } else {
                    // A non-API error shows the refresh view without any message, while other API
                    // errors show their description.
                    fragment.refreshView?.visibility = View.VISIBLE
                    fragment.contentView.visibility = View.GONE
                }
            }
            // Kind 22 only logs; kind 28 also toasts and ends its fragment's loading state.
            22 -> LogUtils.logThrowable(t)
            25 -> Unit
            28 -> { ToastHelper.showToast(R.string.view_bill_err); LogUtils.logThrowable(t); (target as AccountBalanceFragment).hideLoading() }
            else -> {}
        }
    }

    /**
     * Reports pay success (kind 16; the restaurant list's kind 12 is in left-out/).
     */
    override fun onResult(t: Any?) {
        when (kind) {
            else -> {
                // The cast only checks that the result is a CorpOrderUser; any other type throws
                // before success is reported.
                t as CorpOrderUser
                (target as OrderPayDetailFragment).orderPayListener.onPaySuccess()
            }
        }
    }

    override fun onSuccess(t: Any) {
        when (kind) {
            9 -> {
                // Kind 9 expects a Pair whose first value is a CardReminder and whose second is a
                // MealReadyReminder.
                val pair = t as Pair<*, *>
                val fragment = target as ReminderFragment
                fragment.hideLoading()
                val cardReminder = pair.first as CardReminder
                val mealReady = pair.second as MealReadyReminder
                fragment.refreshView?.visibility = View.GONE
                // Each switch gets a listener built from this dispatcher, its reminder and an
                // index: 0 for the card reminder, 1 for meal-ready.
                fragment.switchA.setTextResources(R.string.explain_title_tips, R.string.meal_ready_explain, cardReminder.isEnabled(), ReminderSwitchListener2(this, cardReminder, 0))
                fragment.switchB.setTextResources(R.string.reach_mean, R.string.alarm_mean_explain, mealReady.isEnabled(), ReminderSwitchListener2(this, mealReady, 1))
                fragment.contentView.visibility = View.VISIBLE
            }
            22 -> {
                val r = t as MealReadyReminder
                val f = target as CafeteriaPayFragment
                f.mealReadyReminder = r
                // The alert is shown only for a disabled reminder; an enabled one leaves the
                // alert's visibility as it was.
                if (!r.isEnabled()) f.setAlertVisible(true)
            }
            else -> {
                // Every other kind, 28 included, expects a UserWithdrawalResponse: OK stores the
                // batch id as trade number and shows the loading layout, BALANCE_INSUFFICIENT
                // applies the returned balance in cents, and any other code toasts. hideLoading
                // runs after all three.
                val response = t as UserWithdrawalResponse
                val fragment = target as AccountBalanceFragment
                val resultCode = response.getResultCode()
                if ("OK" == resultCode) {
                    fragment.tradeNo = (response.getData() as UserWithdrawal).getBatchId()
                    AccountBalanceFragment.showLoadingLayout(fragment)
                } else if ("BALANCE_INSUFFICIENT" == resultCode) {
                    AccountBalanceFragment.applyLegacyBalance(fragment, (response.getData() as UserWithdrawal).getBalanceInCent())
                } else {
                    ToastHelper.showToast(R.string.view_bill_err)
                }
                fragment.hideLoading()
            }
        }
    }

    /** Kind 5: an upgrade that the check answers with opens the update screen. */
    override fun onChecked(config: UpdateConfig, response: Any?) {
        val appInfo = (response as AppInfoNewResponse).data
        // Null data or no upgrade flag leaves the check without effect.
        if (appInfo != null && appInfo.isShouldUpgrade) showUpdate(appInfo)
    }

    /**
     * The target must be a BaseActivity; the app info travels to the update screen as an extra
     * under the key AppInfoNew.
     */
    fun showUpdate(appInfo: AppInfoNew) {
        val context = target as BaseActivity
        val intent = Intent(context, AppUpdateActivity::class.java)
        intent.putExtra("AppInfoNew", appInfo)
        context.startActivity(intent)
    }

}
