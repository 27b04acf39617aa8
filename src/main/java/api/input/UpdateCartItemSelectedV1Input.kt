/*
 * Holds a cart item number and a selected flag, with equality, hash and text form over both.
 */
package api.input

class UpdateCartItemSelectedV1Input(
    val cartItemNo: String,
    val selected: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is UpdateCartItemSelectedV1Input) {
          return cartItemNo.equals(other.cartItemNo) &&
          selected.equals(other.selected)
        } else {
          return false
        }
      }
      
      override fun hashCode(): Int {
        var result = cartItemNo.hashCode()
        // A Boolean hashes to 1231 for true and 1237 for false. So cartItemNo "a" (hash 97) with
        // true gives 97 * 31 + 1231 = 4238.
        result = 31 * result + selected.hashCode()
        return result
      }
      
      override fun toString() : String {
        var result = "UpdateCartItemSelectedV1Input("
        result += "cartItemNo=$cartItemNo"
        result += ", selected=$selected"
        result += ")"
        return result
      }
}
