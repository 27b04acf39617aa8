/*
 * Holds a logo's CDN key, image list and optional border size, and satisfies LogoWithImages.
 */
package app.order3

import app.model3.BorderDimensionSource
import app.model3.LogoWithImages
import app.order3.ImageInfo3

data class Logo4(
    override val borderSize: BorderSize6?,
    override val cdnImages: List<ImageInfo3>,
    val cdnKey: String,
) : LogoWithImages {
    /**
     * Returns borderSize viewed as a BorderDimensionSource, and is null whenever borderSize is
     * null.
     */
    val borderDimension: BorderDimensionSource?
        get() = borderSize

    override fun toString(): String =
        "Logo(borderSize=$borderSize, cdnImages=$cdnImages, cdnKey=$cdnKey)"
}
