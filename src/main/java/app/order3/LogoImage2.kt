/*
 * Describes a logo image by its CDN key, its list of CDN image variants and an optional border
 * size; the last two are exposed through LogoImageSource. Equality compares all three fields, with
 * the image list compared element by element.
 */
package app.order3

import app.model3.BorderSizeSource
import app.model3.LogoImageSource

class LogoImage2(
  override val borderSize: BorderSize5?,
  override val cdnImages: List<CdnImage8>,
  val cdnKey: String,
) : LogoImageSource {


  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LogoImage2) return false
    if (borderSize != other.borderSize) return false
    if (cdnImages != other.cdnImages) return false
    if (cdnKey != other.cdnKey) return false
    return true
  }

  override fun hashCode(): Int {
    var __result = borderSize?.hashCode() ?: 0
    __result = 31 * __result + cdnImages.hashCode()
    __result = 31 * __result + cdnKey.hashCode()
    return __result
  }

  override fun toString(): String = "LogoImage(borderSize=$borderSize, cdnImages=$cdnImages, cdnKey=$cdnKey)"
}
