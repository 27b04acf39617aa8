/*
 * Logo with an optional border size, a CDN image list and the CDN key.
 */
package app.order3

data class Logo(
    val borderSize: BorderSize2?,
    val cdnImages: List<CdnImage>,
    val cdnKey: String
)
