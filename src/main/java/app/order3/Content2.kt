/*
 * Holds a required title with optional subtitle, detail text, images and border size; toString
 * labels it Content.
 */
package app.order3

data class Content2(
        val borderSize: BorderSize9?,
        val detailText: List<String>?,
        val images: List<Image14>?,
        val subtitle: String?,
        val title: String
) {

    override fun toString(): String =
        "Content(borderSize=$borderSize, detailText=$detailText, images=$images, subtitle=$subtitle, title=$title)"
}
