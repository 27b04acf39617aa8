/*
 * Groups the order products on one plate under its code, which also serves as the plate's title.
 * Equality and hashing use both the code and the product list, and the list is compared element by
 * element in order.
 */
package app.order.model

class Plate(
    val productList: List<UIOrderProduct>,
    val code: String
) {
    /** The plate's heading on the order status card: its code. */
    val title: String get() = code

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Plate) {
            return false
        }
        return this.productList == other.productList && this.code == other.code
    }

    override fun hashCode(): Int {
        return (this.productList.hashCode() * 31) + this.code.hashCode()
    }

    override fun toString(): String {
        return "Plate(productList=" + this.productList + ", code=" + this.code + ")"
    }
}
