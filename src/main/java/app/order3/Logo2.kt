/*
 * Holds a logo with an optional border size, a list of CDN image entries and a CDN key; only the
 * key is outside LogoWithImages.
 */
package app.order3

import app.model3.LogoWithImages

data class Logo2(
    override val borderSize: BorderSize3?,
    override val cdnImages: ArrayList<Image7>,
    val cdnKey: String
) : LogoWithImages {
    override fun toString(): String = "Logo(borderSize=$borderSize, cdnImages=$cdnImages, cdnKey=$cdnKey)"
}
