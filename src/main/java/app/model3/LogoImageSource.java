package app.model3;

import java.util.List;

/**
 * images() is a raw List; border() returns BorderSizeSource, not BorderDimensionSource.
 */
public interface LogoImageSource {
    List images();

    BorderSizeSource border();
}
