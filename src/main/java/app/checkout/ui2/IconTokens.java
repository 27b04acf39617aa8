package app.checkout.ui2;

import app.settings.ComposeScroll;

import app.ui5.ListUtils;

import font.FontData;
import font.FontEntry;
import font.FontSet;

import typography.FontFamilies;

import java.util.List;

public abstract class IconTokens {
    /**
     * Icon glyph strings, kept in this order.
     */
    public static final List<String> iconList = ListUtils.toList(new String[]{"\uea01", "\uea02"});
    public static final FontSet fontFamily;
    public static final FontSet boldFontFamily;

    static {
        // Both three-entry arrays are filled in regular, medium, bold order.
        FontEntry[] dataFonts = new FontEntry[3];
        FontEntry[] iconFonts = new FontEntry[3];
        FontData regular = FontData.REGULAR;
        iconFonts[0] = ComposeScroll.newScrollState(2131296261, regular, 12);
        FontData medium = FontData.MEDIUM;
        iconFonts[1] = ComposeScroll.newScrollState(2131296262, medium, 12);
        FontData bold = FontData.BOLD;
        iconFonts[2] = ComposeScroll.newScrollState(2131296263, bold, 12);
        // The two families built from these arrays are not stored.
        FontFamilies.create(iconFonts);
        dataFonts[0] = ComposeScroll.newScrollState(2131296257, regular, 12);
        dataFonts[1] = ComposeScroll.newScrollState(2131296259, medium, 12);
        // This bold entry uses the same resource number as iconFonts[2].
        dataFonts[2] = ComposeScroll.newScrollState(2131296263, bold, 12);
        FontFamilies.create(dataFonts);
        // Only these two families are kept. fontFamily pairs a bold entry with a light one, and
        // boldFontFamily has a single bold entry.
        fontFamily = FontFamilies.create(ComposeScroll.newScrollState(2131296277, bold, 12), ComposeScroll.newScrollState(2131296276, FontData.LIGHT, 12));
        boldFontFamily = FontFamilies.create(ComposeScroll.newScrollState(2131296270, bold, 12));
    }
}
