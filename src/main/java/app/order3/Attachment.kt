/*
 * Describes one attachment by its original URL, with an optional CDN image list and a CDN flag.
 */
package app.order3

data class Attachment(
    val originalUrl: String,
    val cdnImages: kotlin.collections.List<CdnImage6>?,
    val isCDN: Boolean
) {
    override fun toString(): String = "Attachment(cdnImages=$cdnImages, isCDN=$isCDN, originalUrl=$originalUrl)"
}
