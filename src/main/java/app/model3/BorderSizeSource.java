package app.model3;

/**
 * Only BorderRateSource; LogoImageSource.border() returns it, not BorderDimensionSource.
 */
public interface BorderSizeSource extends BorderRateSource {
}
