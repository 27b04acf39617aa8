/*
 * Holds an identified min and max count; the one max value serves both CountRange and MaxLimit.
 */
package app.order3

import app.model3.CountRange
import app.model3.MaxLimit

public data class LimitStrategy9(
  public override val id: String,
  public override val max: Int,
  public override val min: Int,
) : CountRange, MaxLimit {
  public override fun toString(): String = "LimitStrategy(id=$id, max=$max, min=$min)"
}
