package app.theme2;

import A0.z0_2;

import androidx.compose.runtime.internal.ComposableLambda;

import app.ui4.SheetContentLambda;

import app.cart.detail.S3_2;

import u0.W_2;
import u0.Y_2;
import u0.b2_2;
import u0.r1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public abstract class ThemeDefaults {

    /**
     * Built once from five ColorPalette colors, in the order Primary, Theme, Secondary, Surface,
     * Base.
     */
    public static final W_2 colorScheme = Y_2.c(ColorPalette.Primary.getColor_0d7_KjU(), ColorPalette.Theme.getColor_0d7_KjU(), ColorPalette.Secondary.getColor_0d7_KjU(), ColorPalette.Surface.getColor_0d7_KjU(), ColorPalette.Base.getColor_0d7_KjU(), 4040);

    public static final void ThemeSurface(final ComposableLambda content, Composer composer, final int i) {
        ComposerImpl t = (ComposerImpl) composer;
        t.startRestartGroup(1990409915);
        // False only when bit 0 of i is clear and (i & 3) == 2. For example, i = 2 gives false,
        // while i = 0 or 1 gives true.
        boolean shouldExecute = t.shouldExecute(((i & 1) == 0 && (i & 3) == 2) ? false : true, i & 1);
        if (!shouldExecute) {
            t.skipToGroupEnd();
        } else {
            W_2 colorScheme2 = colorScheme;
            b2_2 typography = TypographyDefaults.textStyle;
            r1_2 shape = ShapeDefaults.shape;
            S3_2.a(colorScheme2, typography, shape, content, t, 3510, 0);
        }
        // Runs on both branches and stores a SheetContentLambda with the same content and i.
        z0_2 it = t.endRestartGroup();
        if (it != null) {
            it.d = new SheetContentLambda(content, i);
        }
    }
}
