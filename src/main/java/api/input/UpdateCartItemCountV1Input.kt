/*
 * Pairs a cart basic input with an item number and a count, with equality, hash and text form over
 * all three.
 */
package api.input

class UpdateCartItemCountV1Input(
    val basic: CartBasicV1Input,
    val cartItemNo: String,
    val count: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is UpdateCartItemCountV1Input) {
          // basic is compared with CartBasicV1Input's own equals, so its nested values must match
          // too.
          return basic.equals(other.basic) &&
          cartItemNo.equals(other.cartItemNo) &&
          count.equals(other.count)
        } else {
          return false
        }
      }
      
      override fun hashCode(): Int {
        var result = basic.hashCode()
        result = 31 * result + cartItemNo.hashCode()
        // An Int hashes to itself, so a count of 3 adds exactly 3 after the 31 multiplication.
        result = 31 * result + count.hashCode()
        return result
      }
      
      override fun toString() : String {
        var result = "UpdateCartItemCountV1Input("
        result += "basic=$basic"
        result += ", cartItemNo=$cartItemNo"
        result += ", count=$count"
        result += ")"
        return result
      }
}
