/*
 * Holds one shared Material Shapes, built once: small and medium use
 * MaterialDefaults.roundedCorner(4), and large uses roundedCorner(0).
 */
package app.theme2;

import androidx.compose.material.Shapes;

public abstract class ShapeDefaults {

    public static final Shapes shape;

    static {
        Shapes shape2 = new Shapes(MaterialDefaults.roundedCorner(4), MaterialDefaults.roundedCorner(4), MaterialDefaults.roundedCorner(0));
        shape = shape2;
    }
}
