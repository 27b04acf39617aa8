package app.model3

/**
 * Only BorderRateSource; LogoWithImages.border() returns it, while BorderSizeSource stays
 * separate.
 */
interface BorderDimensionSource : BorderRateSource {
    override val bottomRate: String
    override val leftRate: String
    override val rightRate: String
    override val topRate: String
}
