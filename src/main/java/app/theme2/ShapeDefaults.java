package app.theme2;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.material.Shapes;

public abstract class ShapeDefaults {

    public static final Shapes shape;

    static {
        // Built once at class load and shared by every ThemeSurface call.
        Shapes shape2 = new Shapes(RoundedCornerShapeKt.RoundedCornerShape(4), RoundedCornerShapeKt.RoundedCornerShape(4), RoundedCornerShapeKt.RoundedCornerShape(0));
        shape = shape2;
    }
}
