package app.payment

import actions.Action

import annotations.ArrayMapper
import annotations.ValueMapper

import app.balance.AccountBalanceFragment
import app.balance.BillListFragment
import balance.ChargeFragment
import app.balance.PersonalBalancePage

import app.di.AccountSession
import app.di.BaseActivity

import concurrent.ChainedFuture
import concurrent.ViewTask

import config.DefaultConfig

import kotlin.coroutines.Continuation
import crypto.CipherAlgorithm

import app.pay.dialog.PayDialog

import app.animation2.TaggedDispatcher

import io.reactivex.disposables.Disposable
import app.util3.DisplayUtils

import elements.Element

import emitters.ObserverEmitter

import io.reactivex.exceptions.Exceptions
import app.model.AccountBalanceEvent
import app.model.SelectEvent

import failures.Failures

import functions.ValueConsumer

import futures.Completer
import futures.Resolver

import gift.GiftOrderFragment

import header.ArrayCollector
import header.HeaderKind
import header.HeaderReader

import helpers.CollectionUtils
import helpers.Requests

import holders.ContextHolder

import hooks.ErrorHooks

import json.JsonHolder

import literals.ClassLiteral

import androidx.compose.ui.text.TextRange
import names.TextString

import app.dispatch2.ApiException
import network.ErrorInfo
import network.ResultCallback

import app.rx.ConsumerSingleObserver

import app.order.model.OrderViewType

import orderpay.OrderPayHelper

import pages.PageHolder

import pay.MealReminderFragment
import pay.QrCodeFragment
import app.orders.view.QrPayOrderNewObserver
import app.orders.view.QrPayOrderObserver
import app.orders.view.ScanPayFragment
import pay.SelectionFragment

import app.platform.compat.PlatformBridge

import plugins.PluginHost

import providers.Channel
import providers.ChannelHandle
import providers.FlowFactory
import providers.KeyedValueProvider

import app.rating.ui.RatingFragment

import reactive.SingleListener
import reactive.SingleSource
import reactive.StreamListener

import reminder.ReminderSettingsFragment
import reminder.ReminderToggleListener

import repository.AccountRepository

import app.order2.DishListAdapter
import app.order2.RestaurantListFragment

import submit.RatingObserver

import tasks.SuspendTask

import types.TypeProvider

import wrappers.PluginWrapper

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.Animatable
import android.os.Build
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.view.autofill.AutofillManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.util.Preconditions

import com.alipay.sdk.app.AuthTask
import com.lorrara.android.R
import com.lorrara.android.cart.CartOperator
import com.lorrara.android.common.MyApplication
import com.lorrara.android.common.api.requests.CardOrTradeRequestBody
import com.lorrara.android.common.api.requests.LorraraRequest
import com.lorrara.android.common.api.requests.RatingSubmitRequest
import com.lorrara.android.common.api.requests.ResponseAdapter
import com.lorrara.android.common.api.responses.RestaurantListResponse
import com.lorrara.android.common.api.responses.UserWithdrawalResponse
import com.lorrara.android.common.beans.AppInfoNew
import com.lorrara.android.common.beans.BaseDish
import com.lorrara.android.common.beans.CardReminder
import com.lorrara.android.common.beans.ChargeModel
import com.lorrara.android.common.beans.CorpOrderUser
import com.lorrara.android.common.beans.MealReadyReminder
import com.lorrara.android.common.beans.NoMoreBill
import com.lorrara.android.common.beans.PrePayInfo
import com.lorrara.android.common.beans.QrPayCheck
import com.lorrara.android.common.beans.QrPayOrder
import com.lorrara.android.common.beans.RatingDetails
import com.lorrara.android.common.beans.RestaurantRatingKeyValue
import com.lorrara.android.common.beans.RxBalanceAndBill
import com.lorrara.android.common.beans.ThirdPay
import com.lorrara.android.common.beans.UserWithdrawal
import com.lorrara.android.common.utils.AppUpdateListener
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.common.utils.StringUtils
import com.lorrara.android.common.utils.ToastHelper
import com.lorrara.android.common.utils.ViewUtils
import com.lorrara.android.common.views.PressedCallback
import com.lorrara.android.data.model.EvviDorViewData
import com.lorrara.android.setting.AppUpdateActivity
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout

import java.lang.ref.WeakReference
import java.lang.reflect.Type
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.Optional

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Shared callback adapter: [kind] selects the behaviour of each callback,
 * [target] is the object the callback works on.
 */
@Suppress("DEPRECATION", "UNCHECKED_CAST")
class ListenerDispatcher : Resolver, SingleListener, Action, ValueMapper, TypeProvider, PressedCallback,
    ResultCallback, FlowFactory, KeyedValueProvider, ValueConsumer, AppUpdateListener, SuspendTask,
    StreamListener {

    /**
     * Selects the branch taken by every callback below. Each constructor fixes it together with
     * the matching type of target, so a callback only works on instances built for that kind; the
     * casts fail with ClassCastException otherwise.
     */
    val kind: Int
    var target: Any? = null

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 0. On API 28 and above the target is a PlatformBridge, below it the result of
     * io.sentry.hints.i(1).
     */
    constructor() {
        kind = 0
        target = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) PlatformBridge() else io.sentry.hints.i(1)
    }

    /**
     * Kind 8 holds the context holder only through a WeakReference, so this dispatcher does not
     * keep it reachable.
     */
    constructor(ctx: ContextHolder) {
        kind = 8
        target = WeakReference(ctx)
    }

    /**
     * Kind 7. The dialog gets its activity and pay items before any other call, because
     * selectThirdPay, bindPrePayInfo and showPayDialog all read them from the PayDialog target.
     */
    constructor(a: Activity, items: List<ThirdPay>) {
        kind = 7
        target = PayDialog(a).also { it.activity = a; it.payItems = items }
    }

    constructor(scope: PluginHost) {
        kind = 20
        target = PluginWrapper(scope, DefaultConfig.DEFAULT)
    }

    /**
     * Kind 1. Both lookup and key failures are rethrown as IllegalArgumentException, so callers
     * see an unchecked exception despite the declared checked ones; an empty key is rejected by
     * SecretKeySpec with IllegalArgumentException too.
     */
    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class)
    constructor(algorithm: CipherAlgorithm, key: ByteArray) {
        kind = 1
        val name = algorithm.getName()
        target = try {
            val spec = SecretKeySpec(key, name)
            Mac.getInstance(name).also { it.init(spec) }
        } catch (e1: NoSuchAlgorithmException) {
            throw IllegalArgumentException(e1)
        } catch (e1: InvalidKeyException) {
            throw IllegalArgumentException(e1)
        }
    }

    private fun clearState() {}
    private fun release() {}
    override fun onTextChanged(charRange: TextString, range: TextRange, f: TextString) {}
    override fun resolve(range: TextRange, f: TextString): ValueMapper? { return null }
    /**
     * Registers a tag 9 dispatcher around the handle and returns that same handle.
     */
    override fun createFlow(channel: Channel): Any { val g = ChannelHandle(channel); channel.register(TaggedDispatcher(g, 9)); return g }

    override fun execute() {
        AuthTask.a(target as AuthTask)
    }

    /**
     * Handles one QR pay poll result. DONE finishes the payment, PENDING polls again only for pay
     * type 13, INSUFFICIENT_BALANCE and UNKNOWN_ERROR fall through to the handling below, and any
     * other status is only logged.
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
                // For pay types other than 13 a pending order is left as is and not polled from
                // here.
                if (fragment.selectedThirdPay?.getPayType() != 13) {
                    return
                }
                // Poll the asynchronous pay result
                val id = fragment.payInfo.getId()
                val disposables = fragment.disposables
                val single = Requests.create(LorraraRequest(29), "/specialaccount/TPWAsyncPayResultInfo", CardOrTradeRequestBody(id, 1))
                    .compose(ResponseAdapter.QR_PAY_ORDER)
                val observer = ConsumerSingleObserver(QrPayOrderObserver(fragment), QrPayOrderNewObserver(fragment))
                single.subscribe(observer)
                // Added to the fragment's disposables so the poll's lifetime is tied to the
                // fragment's collection.
                disposables.add(observer)
                return
            }
            "INSUFFICIENT_BALANCE", "UNKNOWN_ERROR" -> {}
            else -> {
                LogUtils.debug(qrPayOrder.getPayStatus())
                return
            }
        }
        // For pay type 13 the pay dialog is reopened with the same pay preselected and flagged as
        // balance-insufficient. The pay must be selected and the listener and pre-pay info set
        // before showPayDialog, which logs the selection and shows the dialog.
        if (fragment.selectedThirdPay?.getPayType() == 13) {
            val pay = fragment.selectedThirdPay
            if (pay != null) {
                pay.setBalanceInsufficient(true)
                val dispatcher = ListenerDispatcher(fragment.baseActivity, fragment.payList)
                dispatcher.selectThirdPay(pay)
                (dispatcher.target as PayDialog).payListener = fragment
                dispatcher.bindPrePayInfo(fragment.prePayInfo)
                fragment.paymentDialog = dispatcher.showPayDialog()
            }
            fragment.hideLoading()
            fragment.resetPayState()
            return
        }
        // Any other pay type only gets an error message, and the poll subscription is taken out of
        // the fragment's disposables.
        fragment.showError(fragment.getString(R.string.payment_error))
        fragment.pollDisposable?.let { fragment.disposables.remove(it) }
    }

    override fun dispose() {}

    /**
     * Kinds 4, 9 and 22 to 28 (except 25) hand the subscription to their fragment's disposables;
     * kind 25 and all other kinds keep nothing.
     */
    override fun onSubscribe(s: Disposable) {
        when (kind) {
            4 -> (target as GiftOrderFragment).disposables.add(s)
            9 -> (target as ReminderSettingsFragment).disposables.add(s)
            22 -> (target as MealReminderFragment).disposables.add(s)
            23 -> (target as QrCodeFragment).disposables.add(s)
            25 -> {}
            26 -> (target as BillListFragment).disposables.add(s)
            27 -> (target as ChargeFragment).disposables.add(s)
            28 -> (target as AccountBalanceFragment).disposables.add(s)
            else -> {}
        }
    }

    fun notifyVisibilityChanged(v: View, visibility: Int, isVisible: Boolean) {
        // AutofillManager.notifyViewVisibilityChanged exists from API 27 on; below that the call
        // is skipped.
        if (Build.VERSION.SDK_INT >= 27)
            (target as AutofillManager).notifyViewVisibilityChanged(v, visibility, isVisible)
    }

    override fun attachCompleter(downstream: Completer): Any {
        val result = target as ChainedFuture
        // The completer may be attached only once; a second call fails with IllegalStateException.
        Preconditions.checkState(result.completer == null, "The result can only set once!")
        result.completer = downstream; return "FutureChain[$result]"
    }

    override fun provide(input: Any?): Any {
        val element = input as Element
        // A null result becomes Optional.empty, so callers never get null back.
        return Optional.ofNullable((target as KeyedValueProvider).provide(element))
    }

    fun bindPrePayInfo(prePayInfo: PrePayInfo) {
        val dialog = target as PayDialog
        dialog.prePayInfo = prePayInfo
        // Amounts are in cents and formatted by StringUtils.formatCent.
        dialog.payPriceView.text = dialog.context.getString(R.string.payment_dialog_need_pay, StringUtils.formatCent(prePayInfo.getThirdPayInCent()))

        val hasMoreInfo = CollectionUtils.isNotEmpty(prePayInfo.getPayItemModelList())
        // The breakdown is shown only when the pay item list is non-empty.
        DisplayUtils.setVisible(hasMoreInfo, dialog.moreInfoView)
        if (hasMoreInfo) {
            val moreInfoView: View = dialog.moreInfoView
            val margin = dialog.marginPx
            val rect = Rect()
            // Posted, so the task runs later on the UI thread rather than during this call.
            moreInfoView.post(ViewTask(moreInfoView, rect, margin, 5))
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // One LayoutParams is shared by every row, giving each a 14dp top margin.
            params.topMargin = DisplayUtils.dp2px(14f)
            // One line per pay item: name and amount
            for (item in prePayInfo.getPayItemModelList()) {
                val textView = TextView(dialog.context)
                textView.setTextColor(ContextCompat.getColor(dialog.context, R.color.local_button))
                val amount = StringUtils.formatCent(item.getAmountInCent())
                textView.text = dialog.context.getString(R.string.payment_dialog_more_info, item.getName(), amount)
                dialog.moreInfoLayout.addView(textView, params)
            }
        }
    }

    /**
     * Kind 25 posts a SelectEvent, ignoring the number's value; every other kind posts the page's
     * current balance.
     */
    override fun onNext(input: Any?) {
        when (kind) {
            25 -> {
                (input as Number).toLong(); (target as SelectionFragment).postEvent(SelectEvent())
            }
            else -> {
                val page = (target as PageHolder).page as PersonalBalancePage
                page.postEvent(AccountBalanceEvent(page.balance))
            }
        }
    }

    fun selectThirdPay(selectThirdPay: ThirdPay) {
        val dialog = target as PayDialog
        val payItems = dialog.payItems
        // Matching uses equals; only the matched item takes over the caller's balance-insufficient
        // flag.
        val index = payItems.indexOf(selectThirdPay)

        // Check the matching pay method, or the first one if it is not in the list
        val pay: ThirdPay = if (index >= 0) {
            val p = payItems[index]
            p.setCheck(true)
            p.setBalanceInsufficient(selectThirdPay.isBalanceInsufficient())
            p
        } else {
            // Falls back to the first item, so payItems must not be empty here.
            payItems[0].also { it.setCheck(true) }
        }
        dialog.selectThirdPay = pay
    }

    fun showPayDialog(): PayDialog {
        val dialog = target as PayDialog
        LogUtils.log(dialog.selectThirdPay)
        dialog.show()
        return dialog
    }

    /**
     * Kind 12 does nothing once the view is destroyed. With no restaurants loaded it swaps the
     * list for the error view, otherwise it only toasts so loaded rows stay visible. Other kinds
     * forward the error to the order pay listener.
     */
    override fun onFailure(error: ErrorInfo) {
        when (kind) {
            12 -> {
                val fragment = target as RestaurantListFragment
                if (!fragment.isViewDestroyed()) {
                    fragment.loading = false
                    if (CollectionUtils.isEmpty(fragment.restaurants)) {
                        fragment.restaurantListView.visibility = View.GONE
                        fragment.networkErrorView.visibility = View.VISIBLE
                    } else {
                        ToastHelper.showMessage(MyApplication.stringOf(R.string.network_error))
                    }
                }
            }
            else -> (target as OrderPayHelper).orderPayListener.onError(error)
        }
    }

    /**
     * Releasing hides the pressed view; pressing fills it from the row at the position stored in
     * the row's tag, which must be an Int.
     */
    override fun onPressed(v: ViewGroup, hasFocus: Boolean) {
        val holder = target as DishListAdapter
        val dpv = holder.dishPressedView
        if (!hasFocus) {
            dpv.hide()
            return
        }
        // A row without a parent shows nothing.
        val parent = v.parent as View? ?: return
        holder.selectedPosition = v.tag as Int
        val item = holder.getItem(holder.selectedPosition) as BaseDish
        val title = item.generateTitle()
        val priceString = item.fetchPriceStringByCorp(holder.corp)
        val count = CartOperator.getInstance().getDishCount(holder.orderModel, item)
        val describe = item.generateSubTitle()
        // One less than the cart count, shown as at least 0: a count of 3 shows "2", a count of 0
        // shows "0".
        val remaining = count - 1
        val favorite = item.fetchFavourite()
        dpv.setSubTitle(describe)
        dpv.prepare()
        val timer = dpv.timer
        // A timer left from an earlier press is cancelled and cleared before the view is refilled.
        if (timer != null) {
            timer.cancel()
            dpv.timer = null
        }
        // Copy the line counts of the pressed item's own text views
        val titleView = parent.findViewById<TextView>(2131362206)
        val subTitleView = parent.findViewById<TextView>(2131362204)
        dpv.titleLines = titleView.lineCount
        dpv.subTitleLines = subTitleView.lineCount
        // The pressed view's text is capped to the same line counts as the row's own views.
        dpv.titleView.maxLines = dpv.titleLines
        dpv.subTitleView.maxLines = dpv.subTitleLines
        val layoutParams = dpv.countLayout.layoutParams
        // The count area is 20dp wide when the favourite icon is shown and 25dp without it.
        layoutParams.width = DisplayUtils.dp2px(if (favorite) 20.0f else 25.0f)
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
        ViewUtils.setBackgroundRes(2131231176, dpv)
        val background = dpv.background
        val context = dpv.context
        background.setTint(ContextCompat.getColor(context, 2131099805))
        dpv.countView.setTextColor(dpv.resources.getColor(2131099805))
        dpv.showAt(parent)
        // The shown flag and tag record which position is on display.
        dpv.showing = true
        dpv.tag = holder.selectedPosition
    }

    override fun onCancel() {}

    /**
     * Each kind undoes its loading state for its own fragment. Kinds 23 and 25 ignore the error.
     */
    override fun onError(t: Throwable) {
        when (kind) {
            4 -> {
                LogUtils.debug("LLLLL:$t")
                val fragment = target as GiftOrderFragment
                val msg = fragment.context?.getString(R.string.custom_error) ?: ""
                fragment.showViewData(EvviDorViewData(OrderViewType.ErrorView.ordinal, msg))
                fragment.hideLoading()
            }
            9 -> {
                val fragment = target as ReminderSettingsFragment
                fragment.hideLoading()
                if (t is ApiException) {
                    val error: ErrorInfo = t
                    // For DEVICE_NOT_FOUND the request device id is switched to the session's
                    // device id prefixed with "fake_", and the error view replaces the content;
                    // other API errors only show their description.
                    if ("DEVICE_NOT_FOUND" == error.code) {
                        fragment.errorView?.visibility = View.VISIBLE
                        fragment.contentView.visibility = View.GONE
                        LorraraRequest.setDeviceId("fake_" + AccountSession.get(fragment.context).getDeviceId())
                    } else {
                        fragment.showErrorMessage(error.description)
                    }
                } else {
                    // Non-API errors show the error view instead of the content.
                    fragment.errorView?.visibility = View.VISIBLE
                    fragment.contentView.visibility = View.GONE
                }
            }
            22 -> LogUtils.error(t)
            23 -> { }
            25 -> Unit
            26 -> { (target as BillListFragment).refreshLayout.isRefreshing = false; ToastHelper.show(R.string.network_error) }
            27 -> (target as ChargeFragment).onChargeFailed()
            28 -> { ToastHelper.show(R.string.view_bill_err); LogUtils.error(t); (target as AccountBalanceFragment).hideLoading() }
            else -> {}
        }
    }

    /**
     * Kind 12 appends a page of restaurants and, once the view is destroyed, ignores the result
     * entirely. Other kinds only report pay success.
     */
    override fun onResult(t: Any?) {
        when (kind) {
            12 -> {
                val restaurantListResponse = t as RestaurantListResponse
                val fragment = target as RestaurantListFragment
                val destroyed = fragment.isViewDestroyed()
                val restaurants = fragment.restaurants
                if (!destroyed) {
                    fragment.noMore = restaurantListResponse.getNoMore()
                    val list = restaurantListResponse.getRestaurantList()
                    if (list != null && list.size > 0) {
                        restaurants.addAll(list)
                        // The next offset is the total loaded count: 20 loaded plus 10 new gives
                        // 30. A null or empty page leaves the offset unchanged.
                        fragment.offset = restaurants.size
                    }
                    fragment.loading = false
                    if (CollectionUtils.isEmpty(restaurants)) fragment.showEmptyView() else fragment.showList()
                }
            }
            else -> {
                t as CorpOrderUser
                (target as OrderPayHelper).orderPayListener.onPaySuccess()
            }
        }
    }

    override fun onSuccess(t: Any?) {
        when (kind) {
            4 -> {
                val qrPayCheck = t as QrPayCheck
                val fragment = target as GiftOrderFragment
                LogUtils.debug("LLLLL:$qrPayCheck")
                // Only type 11 hides loading and shows the parsed view data; other types leave the
                // screen as it is.
                if (qrPayCheck.getType() == 11) {
                    fragment.hideLoading()
                    val viewData = qrPayCheck.getData().getViewData()
                    fragment.showViewData(JsonHolder.INSTANCE.adapterFor(EvviDorViewData::class.java).parse(viewData) as EvviDorViewData)
                }
            }
            9 -> {
                val pair = t as Pair<*, *>
                val fragment = target as ReminderSettingsFragment
                fragment.hideLoading()
                val cardReminder = pair.first as CardReminder
                val mealReady = pair.second as MealReadyReminder
                fragment.errorView?.visibility = View.GONE
                // The toggle listeners use index 0 for the card reminder and 1 for the meal-ready
                // reminder.
                fragment.cardReminderItem.bind(R.string.explain_title_tips, R.string.meal_ready_explain, cardReminder.isEnabled(), ReminderToggleListener(this, cardReminder, 0))
                fragment.mealReadyItem.bind(R.string.reach_mean, R.string.alarm_mean_explain, mealReady.isEnabled(), ReminderToggleListener(this, mealReady, 1))
                fragment.contentView.visibility = View.VISIBLE
            }
            22 -> {
                val r = t as MealReadyReminder
                val f = target as MealReminderFragment
                f.mealReadyReminder = r
                // The tip is shown only when the reminder is off.
                if (!r.isEnabled()) f.showReminderTip(true)
            }
            23 -> {
                val bitmap = t as Bitmap
                (target as QrCodeFragment).qrCodeView?.setImageBitmap(bitmap)
            }
            26 -> {
                val rxBalanceAndBill = t as RxBalanceAndBill
                val fragment = target as BillListFragment
                val refreshLayout: SwipyRefreshLayout = fragment.refreshLayout
                val special = fragment.showingSpecial
                val allBills = fragment.allBills
                val specialBills = fragment.specialBills
                refreshLayout.isRefreshing = false
                fragment.hasMore = rxBalanceAndBill.isHasMore()
                // An empty page only refreshes the last row of the visible list, and skips it when
                // that row is the NoMoreBill marker; the visible list must not be empty here.
                if (CollectionUtils.isEmpty(rxBalanceAndBill.getItems())) {
                    // Nothing new: refresh the last row unless it already is the end marker
                    if (special) {
                        if (specialBills[specialBills.size - 1] !is NoMoreBill) fragment.adapter.a.e(specialBills.size - 1, 1)
                    } else if (allBills[allBills.size - 1] !is NoMoreBill) {
                        fragment.adapter.a.e(allBills.size - 1, 1)
                    }
                } else {
                    fragment.lastUniqueId = rxBalanceAndBill.getLastUniqueId()
                    // New items go to whichever list is showing, and the change is reported from
                    // the old size: 15 rows plus 5 new gives (15, 5).
                    val startPosition = if (special) specialBills.size else allBills.size
                    if (special) specialBills.addAll(rxBalanceAndBill.getItems()) else allBills.addAll(rxBalanceAndBill.getItems())
                    fragment.adapter.a.e(startPosition, rxBalanceAndBill.getItems().size)
                }
                fragment.recyclerView.i0(0, DisplayUtils.dp2px(45f), false)
            }
            27 -> {
                val chargeModel = t as ChargeModel
                val fragment = target as ChargeFragment
                fragment.bindCharge(chargeModel)
                fragment.showCharge(chargeModel)
            }
            else -> {
                val response = t as UserWithdrawalResponse
                val fragment = target as AccountBalanceFragment
                // OK stores the batch id, BALANCE_INSUFFICIENT passes the balance in cents, any
                // other code shows an error; loading is hidden in all three cases.
                val resultCode = response.getResultCode()
                if ("OK" == resultCode) {
                    fragment.batchId = (response.getData() as UserWithdrawal).getBatchId()
                    fragment.onWithdrawSubmitted()
                } else if ("BALANCE_INSUFFICIENT" == resultCode) {
                    fragment.onBalanceInsufficient((response.getData() as UserWithdrawal).getBalanceInCent())
                } else {
                    ToastHelper.show(R.string.view_bill_err)
                }
                fragment.hideLoading()
            }
        }
    }

    override fun visitClassLiteral(nameString: TextString, f: ClassLiteral) {}
    override fun getType(): Type { return target as Type }
    override fun visitArray(characterClass: TextString): ArrayMapper? {
        val name = characterClass.asString()
        // Only "d1" and "d2" get collectors, with indices 0 and 1; any other name returns null.
        if ("d1" == name) return ArrayCollector(this, 0)
        if ("d2" == name) return ArrayCollector(this, 1)
        return null
    }

    override fun submit(vararg args: String) {
        val rating = target as RatingFragment
        rating.loadingView.visibility = View.VISIBLE
        rating.submitButton.visibility = View.GONE
        val animatable = rating.loadingView.drawable as Animatable
        animatable.start()
        val details = RatingDetails()
        details.setFeedbackMessage(rating.ratingForm.getFeedback())
        details.setServiceRatingValue(rating.ratingForm.getServiceRating())
        val keyValues = ArrayList<RestaurantRatingKeyValue>()
        for (e in rating.ratingForm.getRestaurantRatingList()) {
            // Only restaurants rated above 0 are sent, and the list is left unset when none are.
            if (e.getRating() > 0) {
                val kv = RestaurantRatingKeyValue()
                kv.setRestaurantUniqueId(e.getRestaurantId())
                kv.setRatingValue(e.getRating())
                keyValues.add(kv)
            }
        }
        if (!CollectionUtils.isEmpty(keyValues)) {
            details.setRestaurantRatingList(keyValues)
        }
        val orderUniqueId = rating.order.getIdentifier()
        val source: SingleSource = RatingSubmitRequest(orderUniqueId, details)
        val observer: SingleListener = RatingObserver(rating, animatable, 9)
        try {
            val emitter = ObserverEmitter(observer)
            // The observer receives its subscription before the source is subscribed. A non-fatal
            // error thrown while subscribing goes to the emitter, and to ErrorHooks only when the
            // emitter has already terminated.
            observer.onSubscribe(emitter)
            try {
                source.subscribe(emitter)
            } catch (e: Throwable) {
                Exceptions.throwIfFatal(e)
                if (!emitter.tryError(e)) {
                    ErrorHooks.onError(e)
                }
            }
        } catch (e: NullPointerException) {
            // NullPointerException passes through unchanged; any other failure is wrapped.
            throw e
        } catch (e: Throwable) {
            throw Failures.wrap(e, "subscribeActual failed", e)
        }
    }

    override fun visitEnd() {}
    override fun run(cont: Continuation): Any? {
        return (target as AccountRepository).invoke(cont)
    }
    override fun showUpdate(appInfo: AppInfoNew) {
        val context = target as BaseActivity
        val intent = Intent(context, AppUpdateActivity::class.java)
        intent.putExtra("AppInfoNew", appInfo)
        context.startActivity(intent)
    }

    /**
     * Values of an unexpected type are ignored, as is an empty "xs" string.
     */
    override fun visit(nameString: TextString, value: Any?) {
        val f = target as HeaderReader
        val name = nameString.asString()
        if ("k" == name) {
            if (value is Int) f.kind = HeaderKind.getById(value)
        } else if ("mv" == name) {
            if (value is IntArray) f.metadataVersion = value
        } else if ("xs" == name) {
            if (value is String && value.isNotEmpty()) f.extraString = value
        } else if ("xi" == name) {
            if (value is Int) f.extraInt = value
        } else if ("pn" == name && value is String) {
            value.isEmpty()
        }
    }
}
