package app.model3

/**
 * Only BorderRateSource; LogoImageSource.border() returns it, not BorderDimensionSource.
 */
interface BorderSizeSource : BorderRateSource {
    override val bottomRate: String
    override val leftRate: String
    override val rightRate: String
    override val topRate: String
}
