/*
 * Describes a measure by kind, name and integer unit, compared, hashed and printed over all three
 * properties.
 */
package api.input

class MeasureInfoInput(
    val kind: MeasureType,
    val name: String,
    val unit: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is MeasureInfoInput) {
          // kind is compared with its own equals, so matching depends on how MeasureType defines
          // equality.
          return kind.equals(other.kind) &&
          name.equals(other.name) &&
          unit.equals(other.unit)
        } else {
          return false
        }
      }
      
      override fun hashCode(): Int {
        // The hash starts from kind and folds in name, then unit, with the 31 multiplier, in the
        // same order equals checks them.
        var result = kind.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + unit.hashCode()
        return result
      }
      
      override fun toString() : String {
        var result = "MeasureInfoInput("
        result += "kind=$kind"
        result += ", name=$name"
        result += ", unit=$unit"
        result += ")"
        return result
      }
}
