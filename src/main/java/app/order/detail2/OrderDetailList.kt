/*
 * Fills the order detail LazyColumn by adding items to a LazyListScope in a fixed order: optional
 * tip, status header, reminder, product or status section, payment info, action blocks, complaint
 * entry, after-sale records, operating functions and a footer. Each decision reads fields of the
 * single OrderDetailV1. The view model supplies the countdown and handles record clicks, and is
 * also passed to the tip item. Items are added without keys, so the lazy list tracks them by
 * position.
 */
package app.order.detail2

import androidx.compose.foundation.lazy.LazyListScope
import api.input.CallStatus
import api.input.OrderStatus
import api.input.StatusType
import app.talvonex.isCafeteriaSmartBuffet
import app.talvonex.isTakeaway
import app.order.model.OrderDetailV1
import app.product.ui.ComposableItemContent
import app.orderitems.ComplaintInfoItem
import ui.compose.ContentLambda
import app.composables.ComposeScreenItems
import survey.ComposeContentLambda
import androidx.compose.runtime.currentComposer
import app.order.model.AftersaleRecord
import app.ui5.CellListViews
import kotlinx.collections.immutable.toImmutableList

class OrderDetailList(
    private val showTip: Boolean,
    private val order: OrderDetailV1,
    private val onCancelAlterOrder: () -> Unit,
    private val onAlterOrder: () -> Unit,
    private val onCancelOrder: () -> Unit,
    private val onContact: (Any?) -> Unit,
    private val onGift: () -> Unit,
    private val onTipAction: () -> Unit,
    private val viewModel: OrderDetailViewModel,
    private val onReminderAction: (Any?) -> Unit,
    private val onActionBarClick: () -> Unit,
    private val onPayNow: () -> Unit,
    private val onShowDetail: () -> Unit
) : Function1<LazyListScope, Unit> {

    override fun invoke(parameterValue: LazyListScope) {
        if (showTip) {
            parameterValue.item(content = { ContentLambda(onTipAction, viewModel, 20).invoke(this) })
        }
        val info0 = order.statusHeader
        val info1 = order.orderStatusInfo
        val info2 = order.orderMeta
        info0?.run {
            // remaining payment time shown as minutes′seconds″
            val total = viewModel.countdownMillis.longValue.div(1000)
            val min = total.div(60)

            // Integer division drops the remainder, and seconds are not zero-padded:
            // countdownMillis 125400 gives total 125, min 2 and the text 2′5″.
            val countDownText = "$min′${total - min * 60}″"

            when (type) {
                StatusType.Default -> {
                    parameterValue.item(
                        key = null,
                        contentType = null,
                        content = { ComposeScreenItems(info0, 14).invoke(this) }
                    )
                }
                StatusType.PaymentCountdown -> {
                    parameterValue.item(
                        key = null,
                        contentType = null,
                        content = { ContentLambda(info0, countDownText, 24).invoke(this) }
                    )
                }
                // An unknown header type adds no item, the same as a null header.
                StatusType.UNKNOWN__ -> {

                }
            }
        }


        // This showReminder belongs to orderStatusInfo and is separate from order.showReminder,
        // which later controls the payment info.
        if (info1 != null && info1.showReminder.isNotEmpty()) {
            parameterValue.item(
                key = null,
                contentType = null,
                content = { ContentLambda(info1, onReminderAction, 21).invoke(this) }
            )
        }
        val orderType = info2.orderType
        val undeliveredProductList = info2.undeliveredProductList
        val takeaway = isTakeaway(orderType)

        // && binds tighter than ||, so the item is shown for a smart-buffet order with a
        // restaurant, for any New order, or for a Paid takeaway order.
        if (isCafeteriaSmartBuffet(orderType) && order.orderRestaurant != null || info2.orderStatus == OrderStatus.New || (isTakeaway(orderType) && info2.orderStatus == OrderStatus.Paid)) {
            parameterValue.item(content = { ComposableItemContent(takeaway, order, 2).invoke(this) })
        }
        // products with a call status get one item each, otherwise the status list is shown
        if (!isTakeaway(orderType) && undeliveredProductList.any {
                it.displayType == CallStatus.Preparing || it.displayType == CallStatus.CallCompleted || it.displayType == CallStatus.Calling || it.displayType == CallStatus.OrderCompleted
            }) {
            // Once one product matches, every undelivered product gets its own item, whether it
            // matches or not. Takeaway orders always fall through to the status list.
            undeliveredProductList.forEach { product ->
                parameterValue.item(
                    key = null,
                    contentType = null,
                    content = { ContentLambda(product, order, 22).invoke(this) }
                )
            }
        } else {
            parameterValue.item(
                key = null,
                contentType = null,
                content = { OrderDetailItem2(order, 0).invoke(this) }
            )
        }
        // Payment info needs no reminder and a payment info with lines; OrderDetailItem2 kind 1
        // relies on this null check.
        if (!order.showReminder) {
            val listInfo = order.paymentInfo
            // Either list is enough: empty infoList with one extraInfoList entry still adds the
            // item.
            if (listInfo != null && (listInfo.infoList.isNotEmpty() || listInfo.extraInfoList.isNotEmpty())) {

                parameterValue.item(content = { OrderDetailItem2(order, 1).invoke(this) })
            }
        }

        if (order.isOrderFeedbackVisible) {
            // The feedback block is the kind-0 action item, wired to onActionBarClick.
            parameterValue.item(content = { OrderActionItem(order, onActionBarClick, 0).invoke(this) })
        }
        // The details block is always added, with onPayNow as its action.
        parameterValue.item(content = { OrderActionItem(order, onPayNow, 1).invoke(this) })
        // The complaint entry needs status info that allows an application; with a null
        // orderStatusInfo it is skipped.
        if (info1 != null && info1.isAllowApply) {
            parameterValue.item(
                key = null,
                contentType = null,
                content = { ComplaintInfoItem(6, onShowDetail).invoke(this) }
            )
        }
        // The order's after-sale records (the tree's record list): a record opens its record page.
        val records = (order.aftersaleInfo?.records as? List<*>).orEmpty()
        // A null or non-List records value became an empty list above, so no item is added.
        if (records.isNotEmpty()) {
            // Clicking a record queues OpenAfterSaleRecord with that record's id through
            // viewModel.addEvent.
            parameterValue.item(content = {
                val onRecord = { record: AftersaleRecord -> viewModel.addEvent { OrderDetailUiEffect.OpenAfterSaleRecord(record.id) } }
                CellListViews.RecordList(0, currentComposer, null, onRecord as kotlin.jvm.functions.Function1<*, *>, records.toImmutableList())
            })
        }

        val content = order.operatingFunctionList
        // The operating functions item receives the list together with the alter, cancel, contact
        // and gift callbacks.
        if (content.isNotEmpty()) {
            parameterValue.item(
                content = {
                    ComposeContentLambda(
                        content,
                        onAlterOrder,
                        onCancelAlterOrder,
                        onCancelOrder,
                        onContact,
                        onGift,
                        4
                    ).invoke(this)
                }
            )
        }

        // The footer is always the last item and comes from OrderDetailSingletons.
        parameterValue.item(content = OrderDetailSingletons.footerItem)
    }
}
