package app.theme2;

import A1.j_2;
import A1.u_2;

import app.ui6.TextStyles;

import u0.b2_2;

import text.style.P_2;

public abstract class TypographyDefaults {

    public static final b2_2 textStyle;

    static {
        u_2 font = u_2.f;
        // Text size is fixed at 16 sp and created once at class load.
        long sp = TextStyles.sp(16);
        P_2 textStyle2 = new P_2(0L, sp, font, j_2.a, 0L, 0, 0L, null, 16777177);
        textStyle = new b2_2(textStyle2, 15871);
    }
}
