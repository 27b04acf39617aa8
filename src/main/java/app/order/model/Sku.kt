package app.order.model

import com.lorrara.android.data.model.MealPoint
import com.lorrara.android.data.model.Price

data class Sku(
    val id: String,
    val name: String,
    val isAutoGenerate: Boolean,
    val affectedGroups: List<Any>,
    val affectedItems: List<Any>,
    val limitStrategy: LimitStrategy,
    val inventory: Inventory,
    val vipPrice: Price,
    val originalPrice: Price,
    val quantityDesc: String,
    val isDisabled: Boolean,
    val mealPoint: MealPoint?
) {
    /** The cart checks' names for [id] and [name]. */
    val skuId: String get() = id
    val skuName: String get() = name

    /**
     * Output is labelled "SKU(" rather than the class name, and every field is written in
     * declaration order through each value's own toString.
     */
    override fun toString(): String {
        return "SKU(id=${ id }, name=${ name }, isAutoGenerate=${ isAutoGenerate }, affectedGroups=${ affectedGroups }, affectedItems=${ affectedItems }, limitStrategy=${ limitStrategy }, inventory=${ inventory }, vipPrice=${ vipPrice }, originalPrice=${ originalPrice }, quantityDesc=${ quantityDesc }, isDisabled=${ isDisabled }, mealPoint=${ mealPoint })"
    }
}
