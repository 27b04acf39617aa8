/*
 * Title, label and actual price of an unpaid amount, read through Labeled.
 */
package app.order3

import app.model3.Labeled

data class UnpaidInfo4(
    val actualPrice: String, override val label: String, override val title: String
) : Labeled {
    /**
     * label is printed under the name payDueTime.
     */
    override fun toString(): String = "UnpaidInfo(actualPrice=$actualPrice, payDueTime=$label, title=$title)"
}
