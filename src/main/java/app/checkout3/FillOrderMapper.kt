/*
 * Turns the fill-order answer into the page's FillOrderData. toFillOrderData parses the address
 * tree once through addressTree, resolves each remembered address against it, and converts every
 * restaurant through toOrderRestaurant. Missing address, tableware and remark-config parts fall
 * back to empty lists, UNKNOWN__, blanks or false, while paymentInfo stays null when absent.
 */
package app.checkout3

import api.input.TablewareType
import app.order.model.AddressRemarkConfig
import app.order.model.CommonAddress
import app.order.model.FillOrderData
import app.order.model.KeyValue
import app.order.model.LogoData
import app.order.model.OrderRestaurant
import app.order.model.PaymentInfoExtraInfo
import app.order.model.PaymentInfoV1
import app.order.model.PaymentMethodInfo
import app.order.model.UIOrderProduct
import app.order.model.UnPaidInfo
import app.cart.detail.findAddressPath
import app.order3.RestaurantInfo
import app.settings.ClientProvider
import com.lorrara.android.data.model.SubDeliveryAddress
import com.squareup.moshi.Types
import app.order3.UserOrderConfirmUIDetail
import com.lorrara.android.data.model.DeliveryAddress

/** The takeaway's address tree: the answer's deliveryAddress is its JSON (none for a cafeteria order). */
fun UserOrderConfirmUIDetail.addressTree(): List<SubDeliveryAddress> {
    val json = takeawayInfo?.addressInfo?.deliveryAddress
    // A missing or blank string skips parsing and yields an empty tree; a JSON null also comes
    // back empty through orEmpty.
    if (json.isNullOrBlank()) return emptyList()
    // Moshi needs the parameterized List<SubDeliveryAddress> type, since List alone would lose its
    // element type to erasure.
    val type = Types.newParameterizedType(List::class.java, SubDeliveryAddress::class.java)
    return ClientProvider.client.adapter<List<SubDeliveryAddress>>(type).fromJson(json).orEmpty()
}

/** The fill-order answer (UserOrderConfirmUIDetailV1) as the page's model. */
fun UserOrderConfirmUIDetail.toFillOrderData(): FillOrderData {
    val addressInfo = takeawayInfo?.addressInfo
    // Parsed once here and reused for every remembered address below.
    val tree = addressTree()
    // The same segment list fills both addressList and orderDeliveryAddress.
    val deliveryAddresses = addressInfo?.orderDeliveryAddress?.segments.orEmpty().map { DeliveryAddress(it.id, it.code, it.name) }
    val remarkConfig = addressInfo?.remarkConfig
    // A payDueTime that is absent or not a whole number, such as a decimal string, becomes 0.
    return FillOrderData(
        paymentInfo = paymentInfo?.let { payment ->
            PaymentInfoV1(
                payment.extraInfos.orEmpty().map { extra ->
                    PaymentInfoExtraInfo(extra.items.orEmpty().map { KeyValue(it.key, it.value, it.values.orEmpty()) }, extra.key, extra.value, extra.values.orEmpty())
                },
                payment.infos.map { KeyValue(it.key, it.value, it.values.orEmpty()) },
            )
        },
        orderRestaurantList = ArrayList(restaurantInfos.map { it.toOrderRestaurant() }),
        unpaidInfo = UnPaidInfo(unpaidInfo?.payDueTime?.toLongOrNull() ?: 0L, unpaidInfo?.title),
        addressList = deliveryAddresses,
        // Each remembered address as its path through the tree; one whose ids no longer lead to a leaf is dropped.
        commonAddressList = addressInfo?.commonDeliveryAddresses.orEmpty()
            .map { CommonAddress(it.findAddressPath(tree), it.remark) }
            .filter { it.addresses.isNotEmpty() },
        orderDeliveryAddress = deliveryAddresses,
        remark = remark,
        tablewareType = takeawayInfo?.tablewareType ?: TablewareType.UNKNOWN__,
        paymentMethodInfo = PaymentMethodInfo(paymentMethodInfo.isSuccess, paymentMethodInfo.methods, paymentMethodInfo.isDisplay),
        addressRemarkConfig = AddressRemarkConfig(
            remarkConfig?.defaultRemark ?: "", remarkConfig?.isEnableRemark ?: false, remarkConfig?.isRequiredRemark ?: false
        ),
        title = title,
    )
}

/** One restaurant of the order: its logo and its products. */
private fun RestaurantInfo.toOrderRestaurant(): OrderRestaurant {
    val border = logo?.borderSize
    // Each border rate that fails to parse becomes 0; the aspect ratio is width over height when
    // both are positive (300 by 100 gives 3.0), else 3, which avoids dividing by zero.
    val logoData = if (border == null) LogoData() else LogoData(
        border.bottomRate.toFloatOrNull() ?: 0f, border.leftRate.toFloatOrNull() ?: 0f,
        border.rightRate.toFloatOrNull() ?: 0f, border.topRate.toFloatOrNull() ?: 0f,
        if (border.width > 0 && border.height > 0) border.width.toFloat() / border.height else 3f,
    )
    // A LinkedHashMap keeps the CDN images in the answer's order; a repeated key keeps its last
    // value.
    val logoMap = LinkedHashMap<String, String>()
    logo?.cdnImages?.forEach { logoMap[it.key] = it.value }
    // The products read inside the initializer are the restaurant's own. A unitPrice that doesn't
    // parse becomes null, a missing mealPointTotal 0.
    val products = products.map {
        UIOrderProduct(
            it.productName, it.countText.orEmpty(), it.infos, it.priceText, it.mealPointTotal ?: 0L, refundFlag = it.refundFlag,
            uniqueNo = it.uniqueNo, count = it.count, unitMealPoint = it.unitMealPoint, unitPrice = it.unitPrice?.toLongOrNull(),
        )
    }
    // The first argument records whether the restaurant had a logo at all.
    return OrderRestaurant(logo != null, logoMap, logoData, products, restaurantId, restaurantName)
}
