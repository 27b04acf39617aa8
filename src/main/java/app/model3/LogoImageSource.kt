package app.model3

import fragment.LogoInsets

/**
 * images() is a raw List; border() returns BorderSizeSource, not BorderDimensionSource.
 */
interface LogoImageSource {
    val borderSize: LogoInsets?
    val cdnImages: List<*>
}
