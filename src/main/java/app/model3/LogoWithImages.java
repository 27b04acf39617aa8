package app.model3;

import java.util.List;

/**
 * Same shape as LogoImageSource, but the border types differ and are unrelated.
 */
public interface LogoWithImages {
    List logos();

    BorderDimensionSource border();
}
