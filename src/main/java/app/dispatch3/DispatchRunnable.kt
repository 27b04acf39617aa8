/*
 * DispatchRunnable packs several unrelated UI and background actions into one Runnable: run()
 * picks the action by the integer id and casts the three untyped argument fields to the types that
 * action needs. Id 9 toggles a product's pending favourite state and fades the product sheet's
 * save bar in or out. Id 10 routes a named message from the cafeteria web page to the fragment
 * hosting it. Id 5 opens a detail screen for a tapped notification, and id 17 runs a wrapped task
 * and logs anything it throws through the Sentry options. Each instance must be built with the
 * argument types its branch casts to, and the secondary constructor does this for id 17.
 */
package app.dispatch3

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.orders.view.BillDetailFragment
import app.bill.convert.fadeOutView
import app.ui.sheet.FavouriteUpdateTask
import app.ui.sheet.ProductItemAdapter
import app.ui.sheet.ProductSheetFragment
import app.ui.sheet.ProductViewHolder
import com.lorrara.android.common.beans.Order
import app.balance.CheckoutPersonalBalanceRefundDetailFragment as BalanceRefundFragment
import app.bill.convert.BalanceRefundMapper
import app.bill.convert.toDineInBillDetailModel
import app.cardbind.TaskRunner
import app.di.AccountSession
import app.di.JsonConfig
import app.model.TargetEvent
import app.orders.view.CafeteriaPayFragment
import app.orders.view.WebJsBridge
import app.payment.ListenerDispatcher
import app.vector.BoolSingle
import io.reactivex.SingleObserver
import com.lorrara.android.common.api.requests.ClosetReminderChain
import app.ui5.PollOrderPrefs
import app.ui5.createSuffixFlow
import app.checkout.sdk.CheckoutSdk
import app.util.fragmentWrapper
import app.ui6.LocaleUtils
import app.animation2.MultiTaskAdapter
import app.balance.BindingSpec
import com.lorrara.android.common.api.requests.GeneralRequest
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.lorrara.android.common.beans.Bill
import com.lorrara.android.common.beans.CafeteriaOrderPush
import com.lorrara.android.common.beans.CafeteriaPay
import com.lorrara.android.common.beans.CafeteriaPushAlert
import com.lorrara.android.common.beans.NotificationBalanceRefund
import com.lorrara.android.common.beans.NotificationDineInBill
import com.lorrara.android.common.beans.NotificationModel
import com.lorrara.android.common.beans.WebUIEvent
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.common.utils.StringUtils
import com.lorrara.checkout.sdk.RequestAuthentication
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import java.util.ArrayList
import reminder.NotificationAdapter
import reminder.NotificationViewHolder

/**
 * Runs one of several small deferred actions; [taskId] selects the action and the
 * three argument fields carry its inputs.
 */
class DispatchRunnable(
    @JvmField val taskId: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?
) : Runnable {

    /**
     * Fixes the id at 17 and reorders the inputs so the options land in firstArg, the task in
     * secondArg and the name in thirdArg, which is the order branch 17 casts them in.
     */
    constructor(task: Runnable, options: SentryOptions, taskName: String) :
        this(17, options, task, taskName)

    /**
     * Each branch casts the three arguments to the types its constructor call supplied, so a
     * taskId paired with the wrong arguments fails with ClassCastException. Any id without its own
     * branch does nothing.
     */
    override fun run() {
        when (taskId) {
            9 -> {
                val listener = firstArg as ProductItemAdapter
                val item = secondArg as Order.ProductInfo.Products.Items
                val viewHolder = thirdArg as ProductViewHolder
                // Only the pending value is flipped here. The saved value from fetchFavourite is
                // left alone, so the loop below can compare the two.
                item.updatePendingFavourite(!item.fetchPendingFavourite())
                // The end drawable is one of two resource ids, chosen by the new pending state.
                // Passing 0 for start, top and bottom clears those drawables.
                val iconRes = if (item.fetchPendingFavourite()) 2131231484 else 2131231544
                viewHolder.titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, iconRes, 0)
                // The adapter's callback must be the ProductSheetFragment. Any other callback type
                // fails here with ClassCastException.
                val page = listener.callback as ProductSheetFragment
                val productInfo = page.productInfo
                // Show the save bar as soon as any item's pending state differs from its saved state.
                for (products in productInfo.products) {
                    for (items in products.items) {
                        if (items.fetchFavourite() != items.fetchPendingFavourite()) {
                            // hasPendingChange means the bar is already shown, so further toggles
                            // while it is visible do not restart the fade-in.
                            if (!page.hasPendingChange) {
                                page.hasPendingChange = true
                                val saveBar = page.actionText
                                val onShown = FavouriteUpdateTask(page, 1)
                                saveBar.visibility = View.VISIBLE
                                // Alpha is reset to 0 first, so the bar always fades from
                                // transparent to opaque over 300 ms. FavouriteUpdateTask(page, 1)
                                // runs when the animation ends.
                                saveBar.alpha = 0.0f
                                saveBar.animate().alpha(1.0f).setDuration(300L)
                                    .withEndAction(onShown).start()
                            }
                            // One differing item is enough to keep the bar visible, so the rest of
                            // the items are not checked.
                            return
                        }
                    }
                }
                // Reaching here means every item's pending state equals its saved state. For
                // example, toggling the only changed item a second time brings the sheet back
                // here, and the bar fades out only if it was showing.
                if (page.hasPendingChange) {
                    page.hasPendingChange = false
                    page.actionText.fadeOutView(FavouriteUpdateTask(page, 2))
                }
            }
            10 -> {
                val holder = firstArg as WebJsBridge
                val callbackName = secondArg as String
                val msgArg1 = thirdArg as String
                // Every message acts on the hosting fragment, while the current order number lives
                // on the bridge holder itself.
                val bridge = holder.host
                when (callbackName) {
                    "SET_WEBVIEW_READY" -> {
                        // If the fragment has no activity attached, the message is dropped and no
                        // token request is made.
                        val ac = bridge.activity ?: return
                        val token = AccountSession.getInstance(ac).refreshToken
                        // Exchanges the stored refresh token at /oauth/token. The result is
                        // delivered to MultiTaskAdapter(bridge, 23).
                        val obs = createSuffixFlow(GeneralRequest(0, false), "/oauth/token",
                            BindingSpec(token, 22))
                        obs.subscribe(MultiTaskAdapter(bridge, 23) as SingleObserver<Any>)
                    }
                    "REFRESH_TOKEN_IN_LORRARA_APP" -> bridge.refreshToken()
                    "CLOSE_WEBVIEW" -> bridge.exitPage()
                    "ORDER_DETAIL_DID_UPDATE" -> {
                        LogUtils.logString(msgArg1)
                        // The message is a JSON wrapper whose "payload" member carries the alert.
                        // This branch has no try/catch, so malformed JSON propagates out of run().
                        val wrapper = JsonConfig.gson.fromJson(msgArg1, JsonObject::class.java)
                        val payload = JsonConfig.gson.fromJson(wrapper.get("payload"),
                            CafeteriaPushAlert::class.java) as CafeteriaPushAlert
                        val orderData = payload.data as CafeteriaOrderPush
                        // When the alert should be shown, the branch builds two chained
                        // ClosetReminderChain steps (3, then 4 mapped over the first) and hands
                        // their result to ListenerDispatcher(bridge, 22). Otherwise the alert is
                        // hidden at once.
                        if (orderData.isShouldShowNotificationAlert) {
                            val api = AccountSession.getInstance(bridge.requireContext())
                            val requestSequence = ClosetReminderChain.value
                            val firstRequest = ClosetReminderChain(api, 3)
                            val task = BoolSingle(firstRequest, 1).map(ClosetReminderChain(api, 4))
                            task.subscribe(ListenerDispatcher(bridge, 22) as SingleObserver<Any?>)
                        } else {
                            bridge.setAlertVisible(false)
                        }
                        // The timeout state is updated on both paths, whether or not the alert is
                        // shown.
                        bridge.updateTimeoutState(orderData.isTimeoutCanceled)
                    }
                    "PAGE_DID_MOUNT" -> {
                        // NumberFormatException is caught here as well because the order number
                        // string is converted to Long below.
                        try {
                            LogUtils.logString(msgArg1)
                            val wrapper = JsonConfig.gson.fromJson(msgArg1, JsonObject::class.java)
                            LogUtils.logObject(wrapper)
                            val alert = JsonConfig.gson.fromJson(wrapper.get("payload"),
                                CafeteriaPushAlert::class.java) as CafeteriaPushAlert
                            LogUtils.logObject(alert.isShouldBeDiscarded)
                            if (!alert.isShouldBeDiscarded) {
                                val isOrderPage = "Order" == alert.pageType
                                // Leaving the order page disposes the live subscription, if there
                                // is one, before stopPaying runs.
                                if (!isOrderPage) {
                                    val old = bridge.subscription
                                    if (old != null && !old.isDisposed) {
                                        old.dispose()
                                    }
                                    bridge.stopPaying()
                                }
                                if (isOrderPage) {
                                    val data = alert.data as CafeteriaOrderPush
                                    val orderNo = data.orderNo

                                    // A non-numeric order number such as "A12" throws
                                    // NumberFormatException here. The catch below handles it,
                                    // holder.orderNo keeps its previous value, and the timeout
                                    // handling that follows is skipped.
                                    holder.orderNo = orderNo.toLong()
                                    bridge.updateTimeoutState(data.isTimeoutCanceled)
                                    // For an order marked for polling, a page report that the
                                    // timeout was canceled clears the mark. Otherwise pending work
                                    // is disposed, the page is told TIMEOUT through script, and
                                    // the native timeout view is shown.
                                    if (PollOrderPrefs.isNeedPollOrder(orderNo)) {
                                        if (data.isTimeoutCanceled) {
                                            PollOrderPrefs.removeNeedPollOrder(orderNo)
                                        } else {
                                            // Reads back the value stored just above, so orderId
                                            // is the parsed order number from this message.
                                            val orderId = holder.orderNo
                                            bridge.disposePending()
                                            bridge.evaluateScript("window.cafeteriaApp.setPaymentStatus(\"TIMEOUT\");")
                                            bridge.showPaymentTimeout(orderId)
                                        }
                                    }
                                } else {
                                    bridge.setAlertVisible(false)
                                }
                            }
                        } catch (e: JsonParseException) {
                            LogUtils.logThrowable(e)
                        } catch (e: NumberFormatException) {
                            LogUtils.logThrowable(e)
                        }

                    }
                    "USER_TRIGGERED_UI_BEHAVIOR" -> {
                        LogUtils.logString(msgArg1)
                        val wrapper = JsonConfig.gson.fromJson(msgArg1, JsonObject::class.java)
                        val payload = JsonConfig.gson.fromJson(wrapper.get("payload"), WebUIEvent::class.java) as WebUIEvent
                        // Only a "tap" on the "bottom-pay-button" element fetches the detail,
                        // using the order number that PAGE_DID_MOUNT stored on the holder. All
                        // other UI events are ignored.
                        if ("bottom-pay-button" == payload.element && "tap" == payload.action) {
                            bridge.fetchOrderDetail(holder.orderNo)
                        }
                    }
                    "LOADED_IN_LORRARA_APP" -> {
                        val mask = bridge.maskLayout
                        mask.setVisibility(View.GONE)
                    }
                    "CAFETERIA_PERSONAL_ACCOUNT_CLICK" -> {
                        LogUtils.logString(msgArg1)
                        val wrapper = JsonConfig.gson.fromJson(msgArg1, JsonObject::class.java)
                        val payload = wrapper.getAsJsonObject("payload")
                        // The isRecharge flag chooses between opening recharge for accountId and
                        // opening the cafeteria account for cafeteriaId. With Gson, a missing
                        // member makes get return null, and the call then throws
                        // NullPointerException, which nothing here catches.
                        if (payload.get("isRecharge").asBoolean) {
                            val accountId = payload.get("accountId").asString
                            val ctx = bridge.requireActivity()
                            val account = AccountSession.getInstance(ctx)
                            // Only the language code "zh" maps to "zh-CN"; every other code maps
                            // to "en-US".
                            val lang = if (LocaleUtils.getLanguageCode(ctx) == "zh") "zh-CN" else "en-US"
                            val auth = account.accessToken
                            val checkoutClient = CheckoutSdk.client
                            // Three CheckoutCallback instances are passed, built alike except for
                            // their ids 16, 17 and 18.
                            CheckoutSdk.openRecharge(ctx, accountId, RequestAuthentication(auth), lang,
                                CheckoutCallback(0.toByte(), 16), CheckoutCallback(0.toByte(), 17),
                                CheckoutCallback(0.toByte(), 18))
                        } else {
                            val cafeteriaId = payload.get("cafeteriaId").asString
                            val ctx = bridge.requireActivity()
                            val account = AccountSession.getInstance(ctx)
                            val lang = if (LocaleUtils.getLanguageCode(ctx) == "zh") "zh-CN" else "en-US"
                            val auth = account.accessToken
                            val checkoutClient = CheckoutSdk.client
                            val authentication = RequestAuthentication(auth)
                            val resultHandler = ResultHandler(7)
                            // This path passes the activity through fragmentWrapper and reports
                            // the outcome to ResultHandler(7).
                            CheckoutSdk.client.openCafeteriaAccount(ctx.fragmentWrapper(), cafeteriaId,
                                authentication, lang, resultHandler)
                        }
                    }
                    "REQEUST_RECENT_CAFETERIA_IDS" -> {
                        // When the fragment has no cafeteria data, no script runs and the page
                        // receives no answer.
                        val myCafeterias = bridge.cafeteria
                        if (myCafeterias != null) {
                            val cafeterias = myCafeterias.cafeterias
                            val ids = ArrayList<Any>()
                            for (cafeteria in cafeterias) {
                                ids.add(cafeteria.getId())
                            }
                            // The list is written with ArrayList.toString, so numeric ids 3 and 7
                            // produce window.cafeteriaApp.setRecentCafeteriaIds([3, 7]). Each
                            // element appears through its own toString.
                            val js = "window.cafeteriaApp.setRecentCafeteriaIds(" + ids.toString() + ")"
                            bridge.evaluateScript(js)
                        }
                    }
                    "CREATE_INDIVIDUAL_ORDER_CALLBACK" ->
                        if (StringUtils.isNotBlankString(msgArg1)) {
                            // A blank message is skipped. Only JsonParseException is caught, so a
                            // missing shouldBeDiscarded member fails with NullPointerException
                            // from the null get result.
                            try {
                                val wrapper = JsonConfig.gson.fromJson(msgArg1, JsonObject::class.java)
                                val shouldBeDiscarded = wrapper.get("shouldBeDiscarded").asBoolean
                                LogUtils.logObject(shouldBeDiscarded)
                                if (!shouldBeDiscarded) {
                                    val payload = JsonConfig.gson.fromJson(wrapper.get("payload"),
                                        CafeteriaPay::class.java) as CafeteriaPay
                                    // Uses the order number from the payload directly, not the one
                                    // stored on the holder.
                                    bridge.fetchOrderDetail(payload.orderNo)
                                }
                            } catch (e: JsonParseException) {
                                LogUtils.logThrowable(e)
                            }
                        }
                }
            }
            5 -> {
                val holder = firstArg as NotificationAdapter
                val model = secondArg as NotificationModel
                val handler: RecyclerView.ViewHolder = thirdArg as NotificationViewHolder
                val type = model.type
                type.let {
                    // A "notice" opens nothing. Instead, the tapped row plays the adapter's
                    // highlight animation.
                    if (it != "notice") {
                        val listFragment = holder.listener
                        // If the adapter has no listener, taps on any type other than notice have
                        // no effect.
                        if (listFragment != null) {
                            try {
                                // Types outside these cases, including "unsupported", open
                                // nothing, but the delayed action below still runs.
                                when (model.type) {
                                    "balance_refund" -> {
                                        // A null parse result fails at !! with
                                        // NullPointerException, which the JsonSyntaxException handler below does
                                        // not catch.
                                        val refund = JsonConfig.gson.fromJson(model.payload, NotificationBalanceRefund::class.java)
                                        val refundModel = BalanceRefundMapper.toBalanceRefundModel(refund!!)
                                        val from = BalanceRefundFragment.From.NotificationList
                                        val fragment = BalanceRefundFragment()
                                        val args = Bundle()
                                        args.putSerializable("BalanceRefundModel", refundModel)
                                        args.putSerializable("from", from)
                                        fragment.arguments = args
                                        // The balance refund and dine-in bill screens are posted
                                        // to the list fragment as TargetEvent, while "refund" and
                                        // "consume" go through showBillDetail.
                                        listFragment.postEvent(TargetEvent(fragment))
                                    }
                                    "refund", "consume" -> {
                                        val bill = JsonConfig.gson.fromJson(model.payload, Bill::class.java)
                                        listFragment.showBillDetail(bill!!)
                                    }
                                    "new_consume_and_refund" -> {
                                        val bill = JsonConfig.gson.fromJson(model.payload, NotificationDineInBill::class.java)
                                        val billDetail = bill!!.toDineInBillDetailModel()
                                        val fragment = BillDetailFragment()
                                        val args = Bundle()
                                        args.putSerializable("BillDetailModel", billDetail)
                                        fragment.arguments = args
                                        listFragment.postEvent(TargetEvent(fragment))
                                    }
                                    "unsupported" -> {
                                    }
                                }
                            } catch (e: JsonSyntaxException) {
                                LogUtils.logThrowable(e)
                            }

                            // The delayed action is scheduled 500 ms later even when the type is
                            // unknown or parsing failed with JsonSyntaxException.
                            val view = listFragment.notificationList
                            // TaskRunner(listFragment, model, 13) is posted on the notification
                            // list view, so it runs on that view's thread after the delay.
                            view.postDelayed(TaskRunner(listFragment, model, 13), 500L)
                        }
                    } else {
                        handler.itemView.startAnimation(holder.highlightAnimation)
                    }
                }
            }
            17 -> {
                val action = secondArg as Runnable
                val options = firstArg as SentryOptions
                val taskName = thirdArg as String
                try {
                    // Any Throwable from the task, errors included, is logged at ERROR level with
                    // the task name and is not rethrown, so it never reaches the thread's
                    // uncaught-exception handler.
                    action.run()
                } catch (e: Throwable) {
                    options.logger.log(SentryLevel.ERROR, "Failed to execute task $taskName", e)
                }
            }
        }
    }

}

/**
 * The cafeteria page asks for a fresh token: the same refresh-token exchange as its
 * SET_WEBVIEW_READY message, whose answer reaches the page through setProfile.
 */
private fun CafeteriaPayFragment.refreshToken() {
    // Like the SET_WEBVIEW_READY path, this skips the request when the fragment is not attached to
    // an activity.
    val ac = activity ?: return
    createSuffixFlow(GeneralRequest(0, false), "/oauth/token",
        BindingSpec(AccountSession.getInstance(ac).refreshToken, 22)).subscribe(MultiTaskAdapter(this, 23) as SingleObserver<Any>)
}
