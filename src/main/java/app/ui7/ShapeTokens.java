package app.ui7;

import factories.ListFactory;

import app.payment.FontFamilyHolder;
import app.payment.FontStyleSet;

import app.settings.ComposeScroll;

/**
 * Style lists built once, on first use of the class. Each entry pairs an id with a font family and
 * 12.
 */
public abstract class ShapeTokens {
    public static final FontStyleSet outlinedShapes;
    public static final FontStyleSet filledShapes;

    static {
        FontFamilyHolder regular = FontFamilyHolder.REGULAR;
        outlinedShapes = ListFactory.of(
                ComposeScroll.newScrollState(2131296263, regular, 12),
                ComposeScroll.newScrollState(2131296262, FontFamilyHolder.BOLD, 12),
                ComposeScroll.newScrollState(2131296260, FontFamilyHolder.MEDIUM, 12));
        filledShapes = ListFactory.of(
                ComposeScroll.newScrollState(2131296277, regular, 12),
                ComposeScroll.newScrollState(2131296276, FontFamilyHolder.MEDIUM, 12));
        ListFactory.of(ComposeScroll.newScrollState(2131296270, regular, 12));
    }
}
