/*
 * Wraps content in MaterialTheme using this package's fixed colors, typography and shapes.
 * ThemeSurface follows the Compose restart-group protocol: it opens a group, then either skips or
 * emits, then closes the group. If the runtime returns a scope, it registers a SheetContentLambda
 * carrying the same content and flags.
 */
package app.theme2;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.internal.ComposableLambda;

import app.ui4.SheetContentLambda;

import androidx.compose.material.MaterialThemeKt;

import androidx.compose.material.Colors;
import androidx.compose.material.Shapes;
import androidx.compose.material.Typography;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public abstract class ThemeDefaults {

    /**
     * Built once at class load from five ColorPalette colors, passed in the order Primary, Theme,
     * Secondary, Surface, Base.
     */
    public static final Colors colorScheme = MaterialDefaults.lightColors(ColorPalette.Primary.getColor_0d7_KjU(), ColorPalette.Theme.getColor_0d7_KjU(), ColorPalette.Secondary.getColor_0d7_KjU(), ColorPalette.Surface.getColor_0d7_KjU(), ColorPalette.Base.getColor_0d7_KjU());

    public static final void ThemeSurface(final ComposableLambda content, Composer composer, final int i) {
        ComposerImpl t = (ComposerImpl) composer;
        t.startRestartGroup(1990409915);
        // False is passed only when bit 0 of i is clear and the low two bits equal 2. For example,
        // i = 2 passes false, while i = 3 or i = 0 passes true.
        boolean shouldExecute = t.shouldExecute(((i & 1) == 0 && (i & 3) == 2) ? false : true, i & 1);
        if (!shouldExecute) {
            t.skipToGroupEnd();
        } else {
            Colors colorScheme2 = colorScheme;
            Typography typography = TypographyDefaults.textStyle;
            Shapes shape = ShapeDefaults.shape;
            MaterialThemeKt.MaterialTheme(colorScheme2, typography, shape, (Function2) content, t, 3510, 0);
        }
        ScopeUpdateScope it = t.endRestartGroup();
        if (it != null) {
            it.updateScope(new SheetContentLambda(content, i));
        }
    }
}
