/*
 * Bundles saved delivery addresses, the chosen address text, an optional order address and
 * optional remark settings.
 */
package app.order3

data class AddressInfo(
    val commonDeliveryAddresses: java.util.ArrayList<CommonDeliveryAddress>,
    val deliveryAddress: String?,
    val orderDeliveryAddress: OrderDeliveryAddress?,
    val remarkConfig: RemarkConfig?
)
