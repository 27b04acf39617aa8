/*
 * Carries one cafeteria order's summary: number, display name, status, timing, product count,
 * restaurants and an optional title, compared and hashed by all nine fields. The id property only
 * forwards to orderNo, so it adds no state and plays no part in equality.
 */
package app.order.model

import app.request.OrderStatus

/**
 * Every field is read-only, but restaurantList is typed List<*>, so its element type is not fixed
 * here.
 */
class CafeteriaOrder(
    val displayName: String,
    val isHidePrice: Boolean,
    val orderNo: String,
    val orderTime: Long,
    val status: OrderStatus,
    val targetTime: Long,
    val productCount: Int,
    val restaurantList: List<*>,
    val showTitle: String?
) {
    /** The home page's pay link (MultiCaseLambda 14) name for [orderNo]. */
    val id: String get() = orderNo

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CafeteriaOrder) return false
        if (this.displayName != other.displayName) return false
        if (this.isHidePrice != other.isHidePrice) return false
        if (this.orderNo != other.orderNo) return false
        if (this.orderTime != other.orderTime) return false
        if (this.status != other.status) return false
        if (this.targetTime != other.targetTime) return false
        if (this.productCount != other.productCount) return false
        // List equality goes element by element in order, so the same restaurants in a different
        // order make two orders unequal.
        if (this.restaurantList != other.restaurantList) return false
        if (this.showTitle != other.showTitle) return false
        return true
    }

    /**
     * Each field's hash is mixed into the running value as 31 * hash + next, in the same order
     * that equals checks them.
     */
    override fun hashCode(): Int {
        var hash = this.displayName.hashCode()
        hash = 31 * hash + this.isHidePrice.hashCode()
        hash = 31 * hash + this.orderNo.hashCode()
        hash = 31 * hash + this.orderTime.hashCode()
        hash = 31 * hash + this.status.hashCode()
        hash = 31 * hash + this.targetTime.hashCode()
        // An Int is its own hash, so productCount is added directly.
        hash = 31 * hash + this.productCount
        hash = 31 * hash + this.restaurantList.hashCode()
        // A null showTitle contributes 0, which matches equals treating two null titles as equal.
        return 31 * hash + (this.showTitle?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val sb = StringBuilder("CafeteriaOrder(displayName=")
        sb.append(this.displayName)
        sb.append(", isHidePrice=")
        sb.append(this.isHidePrice)
        sb.append(", orderNo=")
        sb.append(this.orderNo)
        sb.append(", orderTime=")
        sb.append(this.orderTime)
        sb.append(", status=")
        sb.append(this.status)
        sb.append(", targetTime=")
        sb.append(this.targetTime)
        sb.append(", productCount=")
        sb.append(this.productCount)
        sb.append(", restaurantList=")
        sb.append(this.restaurantList)
        sb.append(", showTitle=")
        sb.append(this.showTitle)
        sb.append(")")
        return sb.toString()
    }
}
