/*
 * Holds the result of creating a user order: an order number and an optional identity token,
 * compared and hashed on both.
 */
package app.order3

class CreateUserOrderV2(val identityToken:String?,
                        val orderNo:String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateUserOrderV2) return false

        if (identityToken != other.identityToken) return false
        if (orderNo != other.orderNo) return false

        return true
    }

    override fun hashCode(): Int {
        // A null identityToken hashes as 0, so it still folds into the result without throwing.
        var result = identityToken?.hashCode() ?: 0
        result = 31 * result + orderNo.hashCode()
        return result
    }

    override fun toString(): String {
        return "CreateUserOrderV2(identityToken=$identityToken, orderNo=$orderNo)"
    }
}
