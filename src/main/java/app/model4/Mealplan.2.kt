/*
 * Describes one meal plan: its client and area, its business and meal types, its operating state
 * and day, untyped list fields, pictures and an optional setting. Only id, pictures and setting
 * satisfy MealplanFields.
 */
package app.model4

import app.request.BusinessType
import app.request.MealType
import app.request.OperationState
import fragment.MealplanFields

data class Mealplan(
    val areaId: String,
    val businessType: BusinessType,
    val clientId: String,
    val deliveryAddressIds: ArrayList<*>,
    override val id: String,
    val isDeveloperTest: Boolean,
    val mealType: MealType,
    val names: ArrayList<*>,
    val operationDay: OperationDay?,
    val operationState: OperationState,
    val orderRules: ArrayList<*>,
    override val pictures: Pictures,
    val remarks: ArrayList<*>,
    override val setting: Setting?,
): MealplanFields
