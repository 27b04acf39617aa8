/*
 * Holds message data: a link, a title, an optional app id and thumbnail, and product names.
 */
package app.order3

/**
 * productNames holds the product names as strings.
 */
data class Extra5(
    val appId: String?,
    val link: String,
    val maxPriceProductThumbImage: String?,
    val messageTitle: String,
    val productNames: kotlin.collections.ArrayList<String>
) {
    /**
     * Overrides only toString, so copy still shares the same mutable productNames list.
     */
    override fun toString(): String =
        "Extra(appId=$appId, link=$link, maxPriceProductThumbImage=$maxPriceProductThumbImage, messageTitle=$messageTitle, productNames=$productNames)"
}
