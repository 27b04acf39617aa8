/*
 * Describes a logo by its optional border size, its image list and its cdnKey.
 */
package app.order3

import java.util.ArrayList

data class Logo3(
    val borderSize: BorderSize4?,
    val cdnImages: List<DisplayImage>,
    val cdnKey: String,
) {
    override fun toString(): String = "Logo(borderSize=$borderSize, cdnImages=$cdnImages, cdnKey=$cdnKey)"
}
