/*
 * Gathers many unrelated callbacks in one class. Each interface method casts target to the type it
 * serves, chosen by tag where the method branches, so a TaggedCallback must be built with a
 * matching target or the cast throws ClassCastException. apply, onRefresh(direction), onSuccess
 * and onMenuItemSelected branch on tag, and any tag not listed in a when goes to its else branch.
 * The other methods ignore tag. The callbacks cover request parameters, bill-page mapping, amount
 * validation, pull-to-refresh, tab labels, card unbinding, shortcut pinning and order menu
 * actions.
 */
package app.caldenor

import android.content.Intent
import android.content.pm.ShortcutManager
import android.text.TextUtils
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.di.AccountSession
import app.di.PageHost
import app.balance.AccountBalanceBaseFragment
import app.balance.AccountBalanceFragment
import app.balance.BillListFragment
import app.balance.AccountScene
import app.balance.BindingSpec as BillRequestParams
import app.balance.NoticeProcessor
import app.balance.SubsidyBalanceFragment
import com.google.android.gms.tasks.OnSuccessListener
import com.lorrara.android.common.api.requests.LorraraRequest
import com.lorrara.android.common.beans.BillDetailModel
import com.lorrara.android.common.beans.BillModelWrapper
import com.lorrara.android.common.beans.MenuItem
import com.lorrara.android.common.beans.NoMoreBill
import com.lorrara.android.common.beans.RxBalanceAndBill
import com.lorrara.android.common.utils.OnTaskReadyListener
import com.lorrara.android.common.utils.StringUtils
import com.lorrara.android.common.views.Marker2
import com.lorrara.android.common.views.OffsetListener
import com.lorrara.android.common.views.OnMenuItemSelectedListener
import com.lorrara.android.common.views.OnOptionSelectedListener
import com.lorrara.android.common.views.Refreshable
import com.lorrara.android.home.MainActivity
import app.bill.convert.NotificationMergeFunction
import app.orders.view.BillHostFragment
import app.model.OrderEvent
import app.model.OrderSelectEvent
import app.model.ProductInfoEvent
import app.model.TitleEvent
import app.ui5.CollectionUtils2
import shared.RequestHelper as PopupComposablesKt
import app.http.plugin.DiskCacheWriter
import app.dispatch2.ApiRequestTask
import hooks.TaggedConsumer
import java.math.BigDecimal
import java.math.BigInteger
import me.drakeet.multitype.Items as ItemList
import reminder.NotificationListFragment
import reminder.NotificationPageObserver as NotificationResultConsumer
import app.order.detail.BaseOrderDetailFragment as OrderDetailFragment
import orderdetail.OrderDetailMenuMapping
import app.order.detail.OrderDetailPayFragment
import orderdetail.OrderDetailPayMenuMapping
import app.order.detail.OrderPayDetailFragment
import orderdetail.OrderPayDetailMenuMapping
import app.order.detail.OrderDetailFragment3 as OrderPayFragment
import orderdetail.OrderPayMenuMapping
import app.order2.OrderPagerAdapter
import restaurant.rating.ui.RestaurantRatingAdapter as RatingPanel
import io.reactivex.Single as RxSingle
import io.reactivex.functions.Consumer as ValueConsumer
import io.reactivex.functions.Function as ValueFunction
import io.reactivex.functions.BiFunction as ValueBiFunction
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout.OnRefreshListener as DirectionalRefreshListener
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection as RefreshDirection
import app.vector.BoolSingle
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
import app.dispatch.DispatchRunnable
import app.util3.TextChecks

/**
 * Shared callback object: [tag] selects which behaviour runs for the given [target].
 */
class TaggedCallback(@JvmField val target: Any, val tag: Int) :
    Refreshable,
    OnSuccessListener<Any?>,
    SwipeRefreshLayout.OnRefreshListener,
    DirectionalRefreshListener,
    TabConfigurationStrategy,
    Marker2,
    OnMenuItemSelectedListener,
    ValueConsumer<Any?>,
    OffsetListener,
    OnOptionSelectedListener,
    ValueFunction<Any?, Any?>,
    OnTaskReadyListener {

    /**
     * Copies the bill's order reference ID, unique ID and bill source into the outgoing request's
     * parameters; target must be a BillDetailModel.
     */
    override fun onTaskReady(properties: ApiRequestTask) {
        val model = target as BillDetailModel
        val orderReferenceId = model.getOrderReferenceId()
        properties.params.put("referenceId", orderReferenceId)
        val orderUniqueId = model.getOrderUniqueId()
        properties.params.put("uniqueId", orderUniqueId)
        properties.putStringParam("billSource", model.getOrderBillSource())
    }

    /**
     * value must be a non-null Boolean or the cast throws; false does nothing.
     */
    override fun accept(value: Any?) {
        val panel = target as RatingPanel
        val scrollToEnd = value as Boolean
        val fragment = panel.listener
        if (scrollToEnd) {
            val recyclerView = fragment.ratingList
            // Scrolls to the last adapter position, so the list must already have an adapter or
            // the !! throws.
            recyclerView.smoothScrollToPosition(recyclerView.adapter!!.itemCount - 1)
        }
    }

    override fun apply(value: Any): Any? {
        when (tag) {
            // Turns one page of subsidy bills into an RxBalanceAndBill: each bill is tagged with
            // the SUBSIDY scene and the account's display name before it is added.
            24 -> {
                val fragment: AccountBalanceBaseFragment = target as SubsidyBalanceFragment
                val wrapper = value as BillModelWrapper
                val result = RxBalanceAndBill()
                result.setLastUniqueId(wrapper.getLastUniqueId())
                val items = ItemList()
                result.setItems(items)
                val hasMore = wrapper.isHasMore()
                result.setHasMore(hasMore)
                val list = wrapper.getList()
                if (!CollectionUtils2.isEmpty(list)) {
                    for (model in list) {
                        model.setBillPage(AccountScene.SUBSIDY)
                        model.setDisplayName(fragment.account.getDisplayName())
                    }
                    items.addAll(list)
                }
                // A last page ends with a NoMoreBill marker: two bills with hasMore false give
                // three items, and an empty last page gives only the marker.
                if (!hasMore) {
                    items.add(NoMoreBill())
                }
                return result
            }
            else -> {
                // Validates the typed amount for AccountBalanceFragment and returns a Boolean; the
                // trimmed text is stored in amount before any check.
                val fragment = target as AccountBalanceFragment
                val sequence = value as CharSequence
                // Trims leading/trailing chars up to and including ' '
                val amount = sequence.toString().trim { it <= ' ' }
                fragment.amount = amount
                val valid: Boolean
                // Empty text returns false without touching amountCents, so it keeps its previous
                // value.
                if (TextChecks.isEmpty(amount)) {
                    valid = false
                } else {
                    // The amount is converted to cents by truncation, not rounding: "12.345" gives
                    // 1234.5, then 1234. Text BigDecimal cannot parse counts as 0 cents, and the
                    // result is kept within the Int range.
                    val cents = try {
                        BigDecimal(fragment.amount).multiply(BigDecimal(100)).toBigInteger()
                            .max(BigInteger.valueOf(Int.MIN_VALUE.toLong()))
                            .min(BigInteger.valueOf(Int.MAX_VALUE.toLong())).toInt()
                    } catch (e: NumberFormatException) {
                        0
                    }
                    fragment.amountCents = cents
                    // An amount above the legacy balance is clamped to it. With a balance of 500
                    // cents, typing "8" gives 800, so amountCents becomes 500 and the input shows
                    // the formatted balance with the cursor at its end.
                    if (cents > fragment.accountBalance.getLegacyBalance()) {
                        fragment.amountCents = fragment.accountBalance.getLegacyBalance()
                        val balanceText = StringUtils.formatCents(fragment.accountBalance.getLegacyBalance())
                        fragment.amountInputView.setText(balanceText)
                        fragment.amountInputView.setSelection(balanceText.length)
                    }
                    // Valid means a non-zero cent amount after clamping, so "0" and text that
                    // fails to parse both return false.
                    valid = fragment.amountCents != 0
                }
                return valid
            }
        }
    }

    /**
     * For the notification list only BOTTOM pulls act; other directions do nothing in that branch.
     */
    override fun onRefresh(direction: RefreshDirection?) {
        when (tag) {
            9 -> {
                val fragment = target as NotificationListFragment
                if (RefreshDirection.BOTTOM == direction) {
                    val systemStatus = fragment.loadedPageStatus
                    // A null status counts as having no more pages; when neither list has more,
                    // the DispatchRunnable runs after 300 ms and no request is sent.
                    if (systemStatus == null || !systemStatus.isHasMore()) {
                        val userStatus = fragment.lastPageStatus
                        if (userStatus == null || !userStatus.isHasMore()) {
                            fragment.refreshLayout.postDelayed(DispatchRunnable(fragment, 21), 300L)
                            return
                        }
                    }
                    val context = fragment.requireContext()
                    val systemPage = fragment.loadedPageStatus!!
                    val userPage = fragment.lastPageStatus!!
                    val systemSource: RxSingle<*>
                    // The system list's last ID is parsed with Integer.parseInt, so a non-numeric
                    // ID throws NumberFormatException here.
                    if (systemPage.isHasMore()) {
                        val lastId = systemPage.getLastId()
                        systemSource = LorraraRequest.requestUnreadNotifications(Integer.parseInt(lastId), context)
                    } else {
                        // A source with no more pages is replaced by a BoolSingle, so zip still
                        // gets two sources.
                        systemSource = BoolSingle(org.mozilla.javascript.typedarrays.d_2(16), 1)
                    }
                    val userSource: BoolSingle
                    if (userPage.isHasMore()) {
                        val lastId = userPage.getLastId()
                        userSource = PopupComposablesKt.request(
                            LorraraRequest(0),
                            "/notification/listUserNotification",
                            BillRequestParams(lastId, 10),
                        )
                    } else {
                        userSource = BoolSingle(org.mozilla.javascript.typedarrays.d_2(17), 1)
                    }
                    // zip waits for both sources and merges their results with
                    // NotificationMergeFunction before NotificationResultConsumer receives the
                    // merged page.
                    RxSingle.zip(systemSource, userSource, NotificationMergeFunction as ValueBiFunction<Any?, Any?, com.lorrara.android.common.beans.NotificationModelWrapper>)
                        .subscribe(NotificationResultConsumer(fragment))
                }
            }
            else -> {
                // For the bill list, TOP reloads, and BOTTOM loads the next page only while
                // hasMore is true, otherwise just stopping the spinner; a null direction does
                // nothing.
                val fragment = target as BillListFragment
                if (RefreshDirection.TOP == direction) {
                    fragment.onRefresh()
                } else if (RefreshDirection.BOTTOM == direction) {
                    if (fragment.hasMore) {
                        fragment.onLoadMore()
                    } else {
                        fragment.refreshLayout.setRefreshing(false)
                    }
                }
            }
        }
    }

    /**
     * The offset is truncated toward zero, so 4.7 is reported as 4.
     */
    override fun onOffsetChanged(offset: Float) {
        (target as RatingPanel).listener.onServiceRated(offset.toInt())
    }

    /**
     * Only turns the host's refreshing indicator on; the target's host must be a PageHost or the
     * cast throws.
     */
    override fun onRefresh() {
        ((target as DiskCacheWriter).host as PageHost).setRefreshing(true)
    }

    /**
     * Labels tabs for OrderPagerAdapter: position 0 gets the first label only when there is more
     * than one page, and every other tab, including tab 0 of a single-page adapter, gets the
     * second.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val adapter = target as OrderPagerAdapter
        if (position == 0 && adapter.pageCount > 1) {
            val parent = tab.parent ?: throw IllegalArgumentException("Tab not attached to a TabLayout")
            val label = parent.resources.getText(2131953218)
            // A content description already set on the tab is kept; the label becomes the
            // description only when none exists and the label is non-empty.
            if (TextUtils.isEmpty(tab.contentDescription) && !TextUtils.isEmpty(label)) {
                tab.view.setContentDescription(label)
            }
            tab.text = label
        } else {
            val parent = tab.parent ?: throw IllegalArgumentException("Tab not attached to a TabLayout")
            val label = parent.resources.getText(2131953219)
            if (TextUtils.isEmpty(tab.contentDescription) && !TextUtils.isEmpty(label)) {
                tab.view.setContentDescription(label)
            }
            tab.text = label
        }
    }


    /**
     * target must be a CaldeNorFragment whose onViewCreated has run, since rfidTempCard is
     * lateinit; the card's ID is sent to the unbind path.
     */
    override fun refresh() {
        val fragment = target as CaldeNorFragment
        val cardId = fragment.rfidTempCard.getCardId()
        // The response is mapped with NoticeProcessor(24), and the outcome is handed to
        // TaggedConsumer(fragment, 3).
        PopupComposablesKt.request(LorraraRequest(6), "/card/unbindCaldeNor", BillRequestParams(cardId, 6))
            .map(NoticeProcessor(24))
            .subscribe(TaggedConsumer(fragment, 3))
    }

    /**
     * index is ignored; any selected option tries to pin the shortcut with ID "ecard".
     */
    override fun onOptionSelected(index: Int) {
        val fragment = target as BillHostFragment
        val context = fragment.hostContext
        // ShortcutManager only exists from API 25, and the !! throws if the service is absent.
        val pinnedShortcuts = context.getSystemService(ShortcutManager::class.java)!!.pinnedShortcuts
        // An already pinned "ecard" shortcut stops the flow with a toast, so no second pin request
        // is made.
        if (pinnedShortcuts.any { it.id == "ecard" }) {
            fragment.showToast(fragment.getString(2131953102))
            return
        }
        val appContext = fragment.hostContext
        val intent = Intent(appContext.applicationContext, MainActivity::class.java)
        intent.setAction("android.intent.action.MAIN")
        intent.addCategory("open_ecard")
        var pinned = false
        intent.putExtra("duplicate", false)
        // pinned stays false when pinning is unsupported or requestPinShortcut returns false, and
        // both cases end in the fallback toast.
        if (ShortcutManagerCompat.isRequestPinShortcutSupported(appContext)) {
            val shortcut = ShortcutInfoCompat.Builder(appContext, "ecard")
                .setIcon(IconCompat.createWithResource(appContext, 2131755009))
                .setShortLabel("\u4e50\u98df\u652f\u4ed8")
                .setIntent(intent)
                .build()
            pinned = ShortcutManagerCompat.requestPinShortcut(appContext, shortcut, null)
        }
        if (!pinned) {
            fragment.showToast("\u5f53\u524d\u684c\u9762\u4e0d\u652f\u6301\u6dfb\u52a0\u5feb\u6377\u65b9\u5f0f")
        }
    }

    /**
     * Whatever the tag, target must be a one-argument function, and it is called with the success
     * value.
     */
    override fun onSuccess(value: Any?) {
        when (tag) {
            1 -> (target as (Any?) -> Any?).invoke(value)
            2 -> (target as (Any?) -> Any?).invoke(value)
            else -> (target as (Any?) -> Any?).invoke(value)
        }
    }

    override fun onMenuItemSelected(action: MenuItem.MenuType?) {
        // Starting at -1 means a null action matches no case, so nothing happens.
        var index = -1
        when (tag) {
            // Each branch maps the action's ordinal through its own mapping table to a case
            // number, then acts on that number.
            12 -> {
                val fragment = target as OrderDetailFragment
                if (action != null) {
                    index = OrderDetailMenuMapping.`$SwitchMap$com$lorrara$android$common$beans$MenuItem$Action`[action.ordinal]
                }
                // Case 1 posts a TitleEvent with the order's unique ID, case 2 an OrderSelectEvent
                // with the order, and case 3 a ProductInfoEvent with its product info; other cases
                // do nothing.
                if (index != 1) {
                    if (index != 2) {
                        if (index == 3) {
                            val productInfo = fragment.orderNew.getOrder().getProductInfo()
                            val event = ProductInfoEvent()
                            event.productInfo = productInfo
                            fragment.postEvent(event)
                        }
                    } else {
                        val order = fragment.orderNew.getOrder()
                        val event = OrderSelectEvent()
                        event.order = order
                        fragment.postEvent(event)
                    }
                } else {
                    val orderUniqueId = fragment.orderUniqueId
                    val event = TitleEvent()
                    event.title = orderUniqueId
                    fragment.postEvent(event)
                }
            }
            13 -> {
                val fragment = target as OrderPayFragment
                if (action != null) {
                    index = OrderPayMenuMapping.`$SwitchMap$com$lorrara$android$common$beans$MenuItem$Action`[action.ordinal]
                }
                if (index != 1) {
                    if (index == 2) {
                        // Deleting with a restore to the cart sets the flag, while case 1 clears
                        // it; both delete at once.
                        fragment.restoreCart = true
                        fragment.deleteOrder()
                    }
                } else {
                    fragment.restoreCart = false
                    fragment.deleteOrder()
                }
            }
            // Case 1 posts an OrderEvent with the order; case 2 closes the fragment and then tells
            // orderPayListener that the pay dialog closed.
            14 -> {
                val fragment = target as OrderPayDetailFragment
                OrderPayDetailFragment.menuItems
                if (action != null) {
                    index = OrderPayDetailMenuMapping.`$SwitchMap$com$lorrara$android$common$beans$MenuItem$Action`[action.ordinal]
                }
                if (index != 1) {
                    if (index == 2) {
                        fragment.close()
                        fragment.orderPayListener.onPayDialogClosed()
                    }
                } else {
                    val order = fragment.orderNew.getOrder()
                    val event = OrderEvent()
                    event.order = order
                    fragment.postEvent(event)
                }
            }
            else -> {
                // Only case 1 acts, closing the fragment and notifying the listener in the same
                // order as tag 14.
                val fragment = target as OrderDetailPayFragment
                OrderDetailPayFragment.menuItems
                val selected =
                    if (action != null) {
                        OrderDetailPayMenuMapping.`$SwitchMap$com$lorrara$android$common$beans$MenuItem$Action`[action.ordinal]
                    } else {
                        index
                    }
                if (selected == 1) {
                    fragment.close()
                    fragment.orderPayListener.onPayDialogClosed()
                }
            }
        }
    }
}
