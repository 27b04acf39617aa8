package app.order3

/**
 * productNames is an untyped ArrayList, so its element types are not checked here.
 */
data class Extra5(
    val appId: String?,
    val link: String,
    val maxPriceProductThumbImage: String?,
    val messageTitle: String,
    val productNames: kotlin.collections.ArrayList<*>
) {
    override fun toString(): String =
        "Extra(appId=$appId, link=$link, maxPriceProductThumbImage=$maxPriceProductThumbImage, messageTitle=$messageTitle, productNames=$productNames)"
}
