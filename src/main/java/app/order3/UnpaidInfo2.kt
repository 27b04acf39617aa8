/*
 * Unpaid order summary with actual price, payment due time and title.
 */
package app.order3

import app.model3.Labeled

data class UnpaidInfo2(
  val actualPrice: String,
  val payDueTime: String,
  override val title: String,
): Labeled {
  /**
   * Returns payDueTime unchanged, so label is kept out of equals and toString.
   */
  override val label: String
    get() = payDueTime

  override fun toString(): String =
    "UnpaidInfo(actualPrice=$actualPrice, payDueTime=$payDueTime, title=$title)"
}
