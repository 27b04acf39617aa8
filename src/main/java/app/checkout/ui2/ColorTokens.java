package app.checkout.ui2;

import graphics.ColorUtils2;

/**
 * Fixed palette values, each converted once at class load through ColorUtils2.fromLong.
 */
public abstract class ColorTokens {
    public static final long successColor = ColorUtils2.fromLong(4279818335L);
    public static final long warningColor = ColorUtils2.fromLong(4278369351L);
    public static final long infoColor = ColorUtils2.fromLong(4285372670L);
    public static final long brandColor = ColorUtils2.fromLong(4282348001L);
    public static final long lightSurfaceColor = ColorUtils2.fromLong(4294166602L);
    public static final long disabledColor = ColorUtils2.fromLong(4294292992L);
}
