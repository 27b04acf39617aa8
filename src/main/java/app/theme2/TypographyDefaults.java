/*
 * Holds one shared Typography, built once at class initialization from a single 16 sp,
 * normal-weight TextStyle in the default font family.
 */
package app.theme2;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.material.Typography;

import androidx.compose.ui.text.TextStyle;

public abstract class TypographyDefaults {

    public static final Typography textStyle;

    static {
        FontWeight font = FontWeight.Companion.getNormal();
        long sp = TextUnitKt.getSp(16);
        TextStyle textStyle2 = MaterialDefaults.textStyle(sp, font, FontFamily.Companion.getDefault());
        textStyle = MaterialDefaults.typography(textStyle2);
    }
}
