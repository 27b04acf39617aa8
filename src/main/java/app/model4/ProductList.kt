/*
 * One product line within an order. It records price, count and totals as strings rather than
 * numbers. It also holds the product's payment and product status enums and its spec list.
 * Optional alternative prices and untyped image lists complete the record.
 */
package app.model4

import api.input.PayStatus
import app.request.ProductStatus

data class ProductList(
    val actualPrice: String,
    val alternativePriceList: AlternativePriceSelection?,
    val cdnImages: ArrayList<*>,
    val count: String,
    val id: String,
    val imageCdnKey: String,
    val imageList: ArrayList<*>,
    val isDefaultImage: Boolean,
    val measure: String,
    val menuCalendarId: String,
    val name: String,
    val orderProductNo: String,
    val payStatus: PayStatus,
    val productUniqNo: String,
    val remark: String,
    val rowNo: String,
    val specList: ArrayList<SpecList>,
    val status: ProductStatus,
    val totalPrice: String,
    val uniqId: String,
)
