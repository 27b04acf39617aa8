package app.model3

/**
 * images() is a raw List; border() returns BorderSizeSource, not BorderDimensionSource.
 */
interface LogoImageSource {
    val borderSize: Any?
    val cdnImages: List<*>
}
