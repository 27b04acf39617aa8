package app.theme2;

import o0.e_2;

import u0.r1_2;

public abstract class ShapeDefaults {

    public static final r1_2 shape;

    static {
        // Built once at class load and shared by every ThemeSurface call.
        r1_2 shape2 = new r1_2(e_2.a(4), e_2.a(4), e_2.a(0));
        shape = shape2;
    }
}
