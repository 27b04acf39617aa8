package app.checkout.ui2;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Fixed palette values, each converted once at class load through Compose's Color(long).
 */
public abstract class ColorTokens {
    public static final long successColor = ColorKt.Color(4279818335L);
    public static final long warningColor = ColorKt.Color(4278369351L);
    public static final long infoColor = ColorKt.Color(4285372670L);
    public static final long brandColor = ColorKt.Color(4282348001L);
    public static final long lightSurfaceColor = ColorKt.Color(4294166602L);
    public static final long disabledColor = ColorKt.Color(4294292992L);
}
