/*
 * Base layout sizes, read through getters that each size tier overrides with its own constants.
 * The constructor fills the instance fields, and subclasses inherit those base values too.
 * getIconGap, getIconInset and getLabelSize return literals rather than fields.
 */
package app.ui7;

public class Dimens {
    public final float basePadding;
    /**
     * No getter reads these two. Every tier therefore shares 32 and 1.
     */
    public final float minHeight = 32;
    public final float borderWidth = 1;
    public final float padding;
    public final float spacing;
    public final float cornerSmall;
    public final float iconInset;
    public final float height;
    public final float heightLarge;
    public final float cornerRadius;
    public final float cornerTiny;

    public Dimens() {
        float f = 12;
        this.basePadding = f;
        this.padding = f;
        this.spacing = 6;
        this.cornerSmall = 4;
        this.iconInset = 18;
        this.height = 58;
        this.heightLarge = 48;
        this.cornerRadius = 24;
        // Copied after cornerSmall is set, so it holds 4.
        this.cornerTiny = this.cornerSmall;
    }

    public float getPadding() { return this.padding; }

    public float getCornerRadius() { return this.cornerRadius; }

    public float getHeightLarge() { return this.heightLarge; }

    public float getHeight() { return this.height; }

    public float getIconGap() { return 10.0f; }

    public float getCornerTiny() { return this.cornerTiny; }

    public float getIconInset() { return 15.0f; }

    public float getCornerSmall() { return this.cornerSmall; }

    public float getLabelSize() { return 12.0f; }

    public float getSpacing() { return this.spacing; }
}
