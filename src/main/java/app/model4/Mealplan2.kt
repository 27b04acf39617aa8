/*
 * Holds one meal plan: its area, client, delivery addresses, meal type, localized names and
 * remarks, operating schedule, order rules, pictures and settings. It exposes id, pictures and
 * setting through MealplanFields.
 */
package app.model4

import app.model.MealplanFields
import app.request.BusinessType
import app.request.MealType
import app.request.OperationState

data class Mealplan2(
    val areaId: String,
    val businessType: BusinessType,
    val clientId: String,
    val deliveryAddressIds: ArrayList<String>,
    override val id: String,
    val isDeveloperTest: Boolean,
    val mealType: MealType,
    val names: ArrayList<LocalizedNameEntry>,
    val operationDay: OperationDaySchedule?,
    val operationState: OperationState,
    val orderRules: ArrayList<OrderRule3>,
    override val pictures: MealPictures,
    val remarks: ArrayList<LocalizedRemark>,
    override val setting: MealplanSetting?
) : MealplanFields {
    /**
     * Prints under the label Mealplan with all fourteen properties, so nested lists and objects
     * appear through their own toString.
     */
    override fun toString() =
        "Mealplan(areaId=$areaId, businessType=$businessType, clientId=$clientId, deliveryAddressIds=$deliveryAddressIds" +
            ", id=$id, isDeveloperTest=$isDeveloperTest, mealType=$mealType, names=$names, operationDay=$operationDay" +
            ", operationState=$operationState, orderRules=$orderRules, pictures=$pictures, remarks=$remarks, setting=$setting)"
}
