/*
 * Holds an order's after-sale detail for display: after-sale info, an id, an optional operating
 * button, the affected products, the progress steps and prompt info. Equality checks all six
 * fields, and the hash folds them in the same order.
 */
package app.order3

/**
 * products and progress are lists compared element by element in order. The same items in
 * another order make unequal details.
 */
class UserOrderAftersaleUIDetailV1(
    val aftersaleInfo:AftersaleInfo4,
    val id:String,
    val operatingButton:OperatingButton4?,
    val products:ArrayList<Product7>,
    val progress:ArrayList<Progress>,
    val promptInfo:PromptInfo3) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserOrderAftersaleUIDetailV1) return false

        if (aftersaleInfo != other.aftersaleInfo) return false
        if (id != other.id) return false
        if (operatingButton != other.operatingButton) return false
        if (products != other.products) return false
        if (progress != other.progress) return false
        if (promptInfo != other.promptInfo) return false

        return true
    }

    override fun hashCode(): Int {
        var result = aftersaleInfo.hashCode()
        result = 31 * result + id.hashCode()
        // A null operatingButton hashes as 0.
        result = 31 * result + (operatingButton?.hashCode() ?: 0)
        // ArrayList hashing walks every element in order, so hashing a large product or progress
        // list takes time in proportion to its size.
        result = 31 * result + products.hashCode()
        result = 31 * result + progress.hashCode()
        result = 31 * result + promptInfo.hashCode()
        return result
    }

    override fun toString(): String {
        return "UserOrderAftersaleUIDetailV1(aftersaleInfo=$aftersaleInfo, id=$id, operatingButton=$operatingButton, products=$products, progress=$progress, promptInfo=$promptInfo)"
    }
}
