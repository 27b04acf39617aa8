package aftersale

import app.order.model.AftersaleDetail
import app.order.model.AftersaleInfo
import app.order.model.AftersaleOperatingButton
import app.order.model.KeyValue
import app.order.model.OrderProgress
import app.order3.AftersaleProduct
import app.order3.UserOrderAftersaleUIDetailV1

/**
 * The after-sales detail page's model of one after-sale as the UI detail query returns it: its
 * restaurant, progress (a time that does not parse counts as 0), products, info rows with the
 * attachments' addresses, button, and whether to prompt for the notification setting.
 */
fun UserOrderAftersaleUIDetailV1.toAftersaleDetail(): AftersaleDetail = AftersaleDetail(
    id,
    aftersaleInfo.restaurantName,
    progress.map { OrderProgress(it.desc, it.text, it.time.toLongOrNull() ?: 0L) },
    products.map {
        AftersaleProduct(
            it.count, it.countText, it.extraValues, it.id, null, it.infos, it.mealPointTotal, it.name,
            it.priceText, it.refundFlag, it.uniqueNo, it.unitMealPoint, it.unitPrice,
        )
    },
    AftersaleInfo(
        aftersaleInfo.infos.map { KeyValue(it.key, it.value, it.values.orEmpty()) },
        aftersaleInfo.attachments.orEmpty().map { it.originalUrl },
    ),
    operatingButton?.let { AftersaleOperatingButton(it.text, it.type) },
    promptInfo.isNotificationSettingPrompt,
)
