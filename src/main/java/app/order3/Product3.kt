package app.order3

import app.model3.ProductData

/**
 * Read-only product line. Equality and hash cover all thirteen constructor fields, including
 * productId and extraValues.
 */
class Product3(
    override val count: Int,
    override val countText: String?,
    val extraValues: List<*>?,
    val productId: String,
    val image: CdnImageGroup?,
    override val infos: ArrayList<*>,
    override val mealPointTotal: Long?,
    val productName: String,
    override val priceText: String?,
    val refundFlag: Boolean,
    override val uniqueNo: String,
    override val unitMealPoint: Long?,
    override val unitPrice: String?,
) : ProductData {
    /**
     * Returns the stored ArrayList itself, typed as List. No copy is made.
     */




    /**
     * Every field must match, so the same product with a different count or refundFlag compares
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Product3) return false

        if (count != other.count) return false
        if (countText != other.countText) return false
        if (extraValues != other.extraValues) return false
        if (productId != other.productId) return false
        if (image != other.image) return false
        if (infos != other.infos) return false
        if (mealPointTotal != other.mealPointTotal) return false
        if (productName != other.productName) return false
        if (priceText != other.priceText) return false
        if (refundFlag != other.refundFlag) return false
        if (uniqueNo != other.uniqueNo) return false
        if (unitMealPoint != other.unitMealPoint) return false
        if (unitPrice != other.unitPrice) return false

        return true
    }




    override val name: String get() =  productName


    /**
     * Fields are folded in constructor order with multiplier 31, and a null field contributes 0.
     * Any field added to equals must also be added here, so equal objects keep equal hashes.
     */
    override fun hashCode(): Int {
        var result = count.hashCode()
        result = 31 * result + (countText?.hashCode() ?: 0)
        result = 31 * result + (extraValues?.hashCode() ?: 0)
        result = 31 * result + productId.hashCode()
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + infos.hashCode()
        result = 31 * result + (mealPointTotal?.hashCode() ?: 0)
        result = 31 * result + productName.hashCode()
        result = 31 * result + (priceText?.hashCode() ?: 0)
        result = 31 * result + refundFlag.hashCode()
        result = 31 * result + uniqueNo.hashCode()
        result = 31 * result + (unitMealPoint?.hashCode() ?: 0)
        result = 31 * result + (unitPrice?.hashCode() ?: 0)
        return result
    }

    /**
     * The text is labelled "Product" and shows productId as "id" and productName as "name".
     */
    override fun toString(): String =
        "Product(count=$count, countText=$countText, extraValues=$extraValues, id=$productId, image=$image, infos=$infos, " +
            "mealPointTotal=$mealPointTotal, name=$productName, priceText=$priceText, refundFlag=$refundFlag, " +
            "uniqueNo=$uniqueNo, unitMealPoint=$unitMealPoint, unitPrice=$unitPrice)"
}
