/*
 * Carries optional after-sale info and order info side by side. Either may be null, and equality
 * treats two nulls as matching.
 */
package app.order3

class Extra6(
    val orderAftersaleInfo:OrderAftersaleInfo?,
    val orderInfo:OrderInfo5?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Extra6) return false

        if (orderAftersaleInfo != other.orderAftersaleInfo) return false
        if (orderInfo != other.orderInfo) return false

        return true
    }

    override fun hashCode(): Int {
        // Null parts add 0 to the hash; for example, with both null the result is 31*0+0 = 0.
        var result = orderAftersaleInfo?.hashCode() ?: 0
        result = 31 * result + (orderInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Extra(orderAftersaleInfo=$orderAftersaleInfo, orderInfo=$orderInfo)"
    }
}
