/*
 * Holds a meal plan's optional ordering options, such as address remarks, price hiding, order
 * limits, pre-order days, location and timezone. Four of them are exposed through
 * MealplanSettingFields.
 */
package app.model4

import app.model.MealplanSettingFields

data class MealplanSetting(
    override val addressRemark: AddressRemark2?,
    val allowMultipleOrders: Boolean?,
    override val enableDeliveryRemark: Boolean?,
    override val enableDishRemark: Boolean?,
    override val hidePrice: Boolean?,
    val location: LocationInfo?,
    val manuallyConfirmOrder: Boolean?,
    val maximumOrderAmount: String?,
    val preOrderDays: Int?,
    val timezone: String?
) : MealplanSettingFields {
    /**
     * Prints under the label Setting, the same label ClientSetting2 uses, so log lines from the
     * two types look alike.
     */
    override fun toString() =
        "Setting(addressRemark=$addressRemark, allowMultipleOrders=$allowMultipleOrders, enableDeliveryRemark=$enableDeliveryRemark" +
            ", enableDishRemark=$enableDishRemark, hidePrice=$hidePrice, location=$location, manuallyConfirmOrder=$manuallyConfirmOrder" +
            ", maximumOrderAmount=$maximumOrderAmount, preOrderDays=$preOrderDays, timezone=$timezone)"
}
