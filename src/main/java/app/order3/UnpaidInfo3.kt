/*
 * Title, actual price and pay due time, all kept as unparsed strings.
 */
package app.order3

data class UnpaidInfo3(
    val actualPrice: String,
    val payDueTime: String,
    val title: String,
) {
    override fun toString(): String = "UnpaidInfo(actualPrice=$actualPrice, payDueTime=$payDueTime, title=$title)"
}
