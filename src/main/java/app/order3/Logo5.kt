/*
 * Logo with a CDN key, a list of display images and an optional border size, exposed through
 * LogoWithImages.
 */
package app.order3

import app.model3.LogoWithImages
import java.util.ArrayList

public data class Logo5(
  public override val borderSize: BorderSize7?,
  public override val cdnImages: List<DisplayImage>,
  public val cdnKey: String
) : LogoWithImages {
  public override fun toString(): String =
      "Logo(borderSize=$borderSize, cdnImages=$cdnImages, cdnKey=$cdnKey)"
}
