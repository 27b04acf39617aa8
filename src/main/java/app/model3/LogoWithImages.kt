package app.model3

/**
 * Same shape as LogoImageSource, but the border types differ and are unrelated.
 */
interface LogoWithImages {
    val borderSize: Any?
    val cdnImages: List<*>
}
