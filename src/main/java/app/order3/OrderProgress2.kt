/*
 * Holds one step of an order's progress, with its description, text and time all kept as strings,
 * and prints under the name OrderProgress.
 */
package app.order3

import app.model3.OrderProgressInfo

data class OrderProgress2(
    override val desc: String,
    override val text: String,
    override val time: String
) : OrderProgressInfo {
    override fun toString(): String = "OrderProgress(desc=$desc, text=$text, time=$time)"
}
