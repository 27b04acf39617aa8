/*
 * Holds the order number and an optional identity token for the create-order-and-clear-cart call.
 * Instances are compared and hashed by both fields.
 */
package app.order3

class CreateUserOrderAndClearCartV2Input(
  val identityToken: String?,
  val orderNo: String,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CreateUserOrderAndClearCartV2Input) return false
    if (identityToken != other.identityToken) return false
    if (orderNo != other.orderNo) return false
    return true
  }

  override fun hashCode(): Int {
    // A null token hashes as 0, so without a token the result is just orderNo.hashCode(): for the
    // order number "a" that is 97.
    var __result = identityToken?.hashCode() ?: 0
    __result = 31 * __result + orderNo.hashCode()
    return __result
  }

  override fun toString(): String =
      "CreateUserOrderAndClearCartV2(identityToken=$identityToken, orderNo=$orderNo)"
}
