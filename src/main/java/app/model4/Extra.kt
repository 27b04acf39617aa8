/*
 * Carries a restaurant's extra details: address and region ids, discounts held as strings, feature
 * switches, images, ordering options, sale settings and status. Nested objects may be null, but
 * status may not. The list fields are ArrayList<*>, so their element types are unchecked and
 * callers must cast elements before use.
 */
package app.model4

import app.request.RestaurantStatus

data class Extra(
    val address: String,
    val areaId: String,
    val cardDiscount: String,
    val cityId: String,
    val comment: String,
    val contractInfo: ContractInfo?,
    val cuisineType: String?,
    val cuisines: ArrayList<*>,
    val enableBarcode: Boolean,
    val enableImage: Boolean,
    val enableKitchen: Boolean,
    val enableToCUser: Boolean,
    val enableVIPPrice: Boolean,
    val generalDiscount: String,
    val headImage: HeadImageList?,
    val headImgPairs: ArrayList<*>,
    val keyword: ArrayList<*>,
    val logoBorderSize: LogoBorderSize?,
    val logoImage: LogoImage2?,
    val logoImgPairs: ArrayList<*>,
    val mealType: String,
    val merchantQrpayCode: String,
    val options: OrderOptions?,
    val partnerUUID: String,
    val phone: ArrayList<*>,
    val refId: String,
    val saleKindSetting: SaleKindSetting?,
    val status: RestaurantStatus,
    val supportPayments: ArrayList<*>,
    val tel: ArrayList<*>
)
