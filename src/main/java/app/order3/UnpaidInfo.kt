/*
 * Unpaid amount with a title. As Labeled, it reports the pay due time as its label.
 */
package app.order3

import app.model3.Labeled

data class UnpaidInfo(
    val actualPrice: String,
    val payDueTime: String,
    override val title: String
) : Labeled {
    override val label: String
        get() = payDueTime
}
