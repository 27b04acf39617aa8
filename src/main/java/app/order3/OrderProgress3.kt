/*
 * Records one order-progress step with required text, description and time strings, fulfilling
 * OrderProgressInfo.
 */
package app.order3

import app.model3.OrderProgressInfo

public data class OrderProgress3(
  public override val desc: String,
  public override val text: String,
  public override val time: String,
) : OrderProgressInfo {
  public override fun toString(): String = "OrderProgress(desc=$desc, text=$text, time=$time)"
}
