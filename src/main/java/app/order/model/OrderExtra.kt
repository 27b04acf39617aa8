/*
 * Carries an optional order number, order type and aftersale id, with equality and hashing over
 * all three and text labelled Extra.
 */
package app.order.model

import api.input.OrderType

class OrderExtra(
    val orderNo: String?,
    val orderType: OrderType?,
    val aftersaleId: String?
) {
    override fun equals(other: Any?): Boolean {
        return this === other || (other is OrderExtra && this.orderNo == other.orderNo &&
                                  this.orderType == other.orderType &&
                                  this.aftersaleId == other.aftersaleId)
    }

    override fun hashCode(): Int {
        // Each null field counts as 0, so an all-null instance hashes to 31*(31*0+0)+0 = 0.
        return (31 * (31 * (orderNo?.hashCode() ?: 0) +
                      (orderType?.hashCode() ?: 0)) + (aftersaleId?.hashCode() ?: 0))
    }

    override fun toString(): String {
        return ("Extra(orderNo=" + orderNo + ", orderType=" +
                orderType + ", aftersaleId=" + aftersaleId + ")")
    }
}
