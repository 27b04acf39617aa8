/*
 * Logo picture data with an optional border size and an untyped CDN image list; toString labels it
 * LogoImage.
 */
package app.model4

import java.util.ArrayList

data class LogoImage2(
    val borderSize: BorderSize2?,
    val cdnImages: ArrayList<*>,
) {
    override fun toString(): String = "LogoImage(borderSize=$borderSize, cdnImages=$cdnImages)"
}
