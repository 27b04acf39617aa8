/*
 * Holds an order number, a restaurant id and a latest call time, with equality, hashing and text
 * built from all three, so two instances match only when every field matches.
 */
package app.order.model

class CloseCallHistory(
    val orderNo: String,
    val restaurantId: String,
    val latestCallTime: Long
) {
    override fun equals(other: Any?): Boolean {
        return this === other || (other is CloseCallHistory && this.orderNo == other.orderNo &&
                                  this.restaurantId == other.restaurantId &&
                                  this.latestCallTime == other.latestCallTime)
    }

    override fun hashCode(): Int {
        // A Long hashes as its two 32-bit halves XORed.
        return (31 * (31 * orderNo.hashCode() +
                      restaurantId.hashCode()) + latestCallTime.hashCode())
    }

    override fun toString(): String {
        return ("CloseCallHistory(orderNo=" + orderNo + ", restaurantId=" +
                restaurantId + ", latestCallTime=" + latestCallTime + ")")
    }
}
