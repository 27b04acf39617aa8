/*
 * A cart summary: actual and total price as strings, a cart version, an item count, an optional
 * meal-point balance and three flags about hidden prices and syncing. Equality compares all eight
 * fields, so two summaries that differ only in cartVersion are unequal.
 */
package app.order3

class Summary7(val actualPrice:String,
               val cartVersion:String,
               val isHiddenPrice:Boolean,
               val isNeedSync:Boolean,
               val itemsCount:Int,
               val mealPointInfo:MealPointBalance?,
               val originalIsHiddenPrice:Boolean,
               val totalPrice:String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Summary7) return false

        if (actualPrice != other.actualPrice) return false
        if (cartVersion != other.cartVersion) return false
        if (isHiddenPrice != other.isHiddenPrice) return false
        if (isNeedSync != other.isNeedSync) return false
        if (itemsCount != other.itemsCount) return false
        // mealPointInfo may be null on either side; two nulls count as equal.
        if (mealPointInfo != other.mealPointInfo) return false
        // originalIsHiddenPrice is compared separately from isHiddenPrice, so a change to either
        // flag makes two summaries unequal.
        if (originalIsHiddenPrice != other.originalIsHiddenPrice) return false
        if (totalPrice != other.totalPrice) return false

        return true
    }

    override fun hashCode(): Int {
        var result = actualPrice.hashCode()
        result = 31 * result + cartVersion.hashCode()
        result = 31 * result + isHiddenPrice.hashCode()
        result = 31 * result + isNeedSync.hashCode()
        result = 31 * result + itemsCount.hashCode()
        // A null mealPointInfo folds in as 0 instead of throwing.
        result = 31 * result + (mealPointInfo?.hashCode() ?: 0)
        result = 31 * result + originalIsHiddenPrice.hashCode()
        result = 31 * result + totalPrice.hashCode()
        return result
    }

    override fun toString(): String {
        return "Summary(actualPrice=$actualPrice, cartVersion=$cartVersion, isHiddenPrice=$isHiddenPrice, isNeedSync=$isNeedSync, itemsCount=$itemsCount, mealPointInfo=$mealPointInfo, originalIsHiddenPrice=$originalIsHiddenPrice, totalPrice=$totalPrice)"
    }
}
