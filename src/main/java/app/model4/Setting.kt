/*
 * Groups ordering and display settings, each nullable so any may be missing; maximumOrderAmount is
 * kept as text, and four properties satisfy SettingFields.
 */
package app.model4

import fragment.SettingFields

data class Setting(
    override val addressRemark: AddressRemark?,
    val allowMultipleOrders: Boolean?,
    override val enableDeliveryRemark: Boolean?,
    override val enableDishRemark: Boolean?,
    override val hidePrice: Boolean?,
    val location: Location3?,
    val manuallyConfirmOrder: Boolean?,
    val maximumOrderAmount: String?,
    val preOrderDays: Int?,
    val timezone: String?
): SettingFields
