/*
 * Same logo shape as Logo, but using BorderSize and CdnImage2 so it fits LogoImageSource.
 */
package app.order3

import app.model3.LogoImageSource

data class LogoImage(
    override val borderSize: BorderSize?,
    override val cdnImages: List<CdnImage2>,
    val cdnKey: String
) : LogoImageSource
