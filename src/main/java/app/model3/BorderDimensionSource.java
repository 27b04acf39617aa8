package app.model3;

/**
 * Only BorderRateSource; LogoWithImages.border() returns it, while BorderSizeSource stays
 * separate.
 */
public interface BorderDimensionSource extends BorderRateSource {
}
