/*
 * Carries an id, a name and a quantity as an input value whose equality, hash and text form cover
 * all three properties.
 */
package api.input

class MealPointPriceV1Input(
    val id: String,
    val name: String,
    val quantity: Long
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is MealPointPriceV1Input) {
          return id.equals(other.id) &&
          name.equals(other.name) &&
          quantity.equals(other.quantity)
        } else {
          return false
        }
      }
      
      override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        // quantity is a Long, whose hash folds its high 32 bits into the low ones. A small value
        // such as 5 therefore adds exactly 5 after the multiplication.
        result = 31 * result + quantity.hashCode()
        return result
      }
      
      override fun toString() : String {
        var result = "MealPointPriceV1Input("
        result += "id=$id"
        result += ", name=$name"
        result += ", quantity=$quantity"
        result += ")"
        return result
      }
}
