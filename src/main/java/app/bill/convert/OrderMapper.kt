/*
 * Converts order data into display rows for an order detail view: footer rows in three layouts,
 * progress rows grouped by day, dish rows, and a meal-time label. Amounts are converted to Int and
 * formatted with StringUtils.formatPrice. When the order's show-price flag is off, some amounts
 * are replaced by "*". Dish names are split into a name and option text by trying JsonConfig's
 * full pattern first, then its partial pattern. Java callers see these functions as OrderMapper.
 */
@file:JvmName("OrderMapper")
package app.bill.convert

import app.di.JsonConfig
import app.ui5.CollectionUtils2
import com.lorrara.android.common.beans.Order
import com.lorrara.android.common.beans.OrderDetailItem
import com.lorrara.android.common.beans.OrderDishModel
import com.lorrara.android.common.beans.OrderFooterInfo
import com.lorrara.android.common.beans.OrderFooterInfoNew
import com.lorrara.android.common.beans.OrderNew
import com.lorrara.android.common.beans.OrderTransaction
import com.lorrara.android.common.beans.PayInfo
import com.lorrara.android.common.beans.PayItemModelNew
import com.lorrara.android.common.utils.DateUtils2
import com.lorrara.android.common.utils.StringUtils

/**
 * footerType picks the layout. 0 builds an OrderFooterInfo row of item type 1, 1 and 2 build
 * OrderFooterInfoNew rows of item type 12, and any other value returns a blank OrderDetailItem.
 */
fun buildFooterItem(orderNew: OrderNew, footerType: Int, transaction: OrderTransaction?): OrderDetailItem {
    val showPrice = orderNew.order.flags.isShowPrice
    return when (footerType) {
        0 -> OrderDetailItem().apply {
            type = 1
            val footerInfo = OrderFooterInfo()
            val paymentInfo = orderNew.order.paymentInfo.records
            val totalPrice = orderNew.order.totalPrice
            footerInfo.totalPrice = StringUtils.formatPrice(totalPrice.toInt())
            // The corporate-paid amount is filled only when prices are shown. The total and
            // user-paid amounts are always filled.
            if (showPrice) {
                val corpPaid = paymentInfo.corpPaid
                footerInfo.corpPaidPrice = StringUtils.formatPrice(corpPaid.toInt())
            }
            val userPaid = paymentInfo.userPaid
            footerInfo.userPaidPrice = StringUtils.formatPrice(userPaid.toInt())
            orderFooterInfo = footerInfo
        }
        1 -> OrderDetailItem().apply {
            type = 12
            // footerType 1 needs a non-null transaction; a null one throws a NullPointerException
            // at the !!.
            val list = transaction!!.accountPaidAmountList
            orderFooterInfoNew = OrderFooterInfoNew.from(transaction, AddressRemarkConfig.formatPaidAmounts(list))
        }
        2 -> OrderDetailItem().apply {
            type = 12
            val footerInfoNew = OrderFooterInfoNew()
            val showPriceInNew = orderNew.order.flags.isShowPrice
            val totalPrice = orderNew.order.totalPrice.toInt()
            val paymentInfo = orderNew.payInfo
            val paymentSlips = paymentInfo?.paymentSlips
            val paymentList = ArrayList<PayInfo.Account>()
            // The accounts of all slips are flattened into one list. A missing payInfo or a
            // missing slip list leaves the list empty.
            if (paymentInfo != null && paymentSlips != null) {
                for (slip in paymentSlips) {
                    paymentList.addAll(slip.accounts)
                }
            }
            val refundSlips = paymentInfo?.refundSlips
            val refundList = ArrayList<PayInfo.Account>()
            if (paymentInfo != null && refundSlips != null) {
                for (slip in refundSlips) {
                    refundList.addAll(slip.accounts)
                }
            }
            // Accounts of type 5 are discounts; refunded discount amounts of the same account are subtracted
            val discountList = paymentList.filter { it.type == 5 }
            val discountGroup = discountList.groupBy { it.id }
            var discountAmount = 0
            if (discountGroup.isNotEmpty()) {
                footerInfoNew.isDiscount = true
                // Only the first discount account id, in groupBy's first-seen order, counts toward
                // the discount. Worked example: discount account A paid 300 and 200 and was
                // refunded 100, so sum = 400. discountPrice is then formatted from -400, and
                // totalPrice is formatted from totalPrice - 400.
                val discountEntry = discountGroup.entries.iterator().next()
                val key = discountEntry.key
                val discountAccounts = discountEntry.value
                val refundDiscountGroup = refundList.filter { it.type == 5 }.groupBy { it.id }
                val refundDiscountAccounts = refundDiscountGroup[key]
                var sum = 0
                discountAccounts.forEach { sum += it.amount.amount.toInt() }
                if (refundDiscountAccounts != null) {
                    var refundSum = 0
                    refundDiscountAccounts.forEach { refundSum += it.amount.amount.toInt() }
                    sum -= refundSum
                }
                discountAmount = sum
                // The discount label is the name of the first account in that group.
                footerInfoNew.discountPriceLabel = discountAccounts[0].name
            }
            if (showPriceInNew) {
                footerInfoNew.orderPrice = StringUtils.formatPrice(totalPrice)
                footerInfoNew.discountPrice = StringUtils.formatPrice(-discountAmount)
                footerInfoNew.totalPrice = StringUtils.formatPrice(totalPrice - discountAmount)
            } else {
                // With prices hidden, all three price fields show "*" whatever the discount.
                footerInfoNew.orderPrice = "*"
                footerInfoNew.discountPrice = "*"
                footerInfoNew.totalPrice = "*"
            }
            // Remaining paid amount per non-discount account, after refunds
            val nonDiscountList = paymentList.filter { it.type != 5 }
            val nonDiscountGroup = nonDiscountList.groupBy { it.id }
            val detailList = ArrayList<PayItemModelNew>()
            if (nonDiscountGroup.isNotEmpty()) {
                val refundNonDiscountGroup = refundList.filter { it.type != 5 }.groupBy { it.id }
                for (entry in nonDiscountGroup.entries) {
                    val accounts = entry.value
                    var totalAmount = 0
                    accounts.forEach { totalAmount += it.amount.amount.toInt() }
                    val refundAccounts = refundNonDiscountGroup[entry.key]
                    // An account with no refunds is always listed, even at a zero total. A
                    // refunded account is listed only if something remains. For example, paid 1000
                    // and refunded 1000 is omitted, while refunded 400 shows 600.
                    if (refundAccounts == null) {
                        // Only type 0 accounts are masked with "*" when prices are hidden. Other
                        // account types always show their amount.
                        val amountText = if (!showPriceInNew && accounts[0].type == 0) {
                            "*"
                        } else {
                            StringUtils.formatPrice(totalAmount)
                        }
                        detailList.add(PayItemModelNew(accounts[0].name, amountText))
                    } else {
                        var refundTotal = 0
                        refundAccounts.forEach { refundTotal += it.amount.amount.toInt() }
                        val remain = totalAmount - refundTotal
                        if (remain > 0) {
                            val amountText = if (!showPriceInNew && accounts[0].type == 0) {
                                "*"
                            } else {
                                StringUtils.formatPrice(remain)
                            }
                            detailList.add(PayItemModelNew(accounts[0].name, amountText))
                        }
                    }
                }
            }
            footerInfoNew.detailList = detailList
            orderFooterInfoNew = footerInfoNew
        }
        else -> OrderDetailItem()
    }
}

/**
 * Returns a day header row (type 5) followed by time rows (type 4). A header is added whenever the
 * formatted day differs from that of the previous kept item, so a day that reappears after another
 * day gets a second header.
 */
fun buildProgressItems(progress: Order.Progress): ArrayList<OrderDetailItem> {
    val items = ArrayList<OrderDetailItem>()
    if (CollectionUtils2.isEmpty(progress.items)) {
        return items
    }
    // lastDate starts as null, so the first kept item always gets a header.
    var lastDate: String? = null
    for (progressItem in progress.items) {
        val timestamp = DateUtils2.formatTimestamp(progressItem.timestamp.toLong(), "E, MMM dd")
        val time = DateUtils2.formatTimestamp(progressItem.timestamp.toLong(), "HH:mm:ss")
        val desc = progressItem.desc
        // Items whose day, time or desc is blank are skipped entirely, and they do not change
        // lastDate.
        if (!StringUtils.isNullOrBlank(timestamp) && !StringUtils.isNullOrBlank(time) && !StringUtils.isNullOrBlank(desc)) {
            if (timestamp != lastDate) {
                lastDate = timestamp
                items.add(OrderDetailItem().apply {
                    type = 5
                    day = timestamp
                })
            }
            items.add(OrderDetailItem().apply {
                type = 4
                this.time = time
                activity = desc
            })
        }
    }
    return items
}

/**
 * Treats orderMealTime as a timestamp and formats it with the full weekday name, month-day and
 * time.
 */
fun Order.formatMealTime(): String {
    val mealTime = orderMealTime
    return DateUtils2.formatTimestamp(mealTime.toLong(), "EEEE MM-dd HH:mm")
}

/**
 * Flattens the items of every product into one list, keeping their order. Each item's count and
 * price are converted to Int, and the same showPrice value is passed to every dish.
 */
fun buildDishModels(productInfo: Order.ProductInfo, showPrice: Boolean): ArrayList<OrderDishModel> {
    val allItems = ArrayList<Order.ProductInfo.Products.Items>()
    for (product in productInfo.products) {
        allItems.addAll(product.items)
    }
    return ArrayList(allItems.map { item ->
        val nameAndOptions = splitDishName(item.meta.name)
        OrderDishModel(
            item.meta.name,
            nameAndOptions.first,
            nameAndOptions.second,
            item.count.toInt(),
            item.meta.price.toInt(),
            showPrice,
            null,
            null
        )
    })
}

/**
 * On a full-pattern match, group 1 becomes the name and groups 2 and 3 are joined with "/" as the
 * options. On a partial match, groups 1 and 2 are used as they are. Otherwise the whole name is
 * returned with empty options.
 */
fun splitDishName(name: String): Pair<String, String> {
    var type: String
    var options: String
    val matcher = JsonConfig.fullPattern.matcher(name)
    if (matcher.matches()) {
        type = matcher.group(1)
        options = "${matcher.group(2)}/${matcher.group(3)}"
    } else {
        val partMatcher = JsonConfig.partPattern.matcher(name)
        if (partMatcher.matches()) {
            type = partMatcher.group(1)
            options = partMatcher.group(2)
        } else {
            type = name
            options = ""
        }
    }
    return Pair(type, options)
}
