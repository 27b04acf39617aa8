/*
 * Medium size tier: a singleton Dimens whose getters return its static constants. Inherited fields
 * still hold the base values, so instance.height reads 58 while getHeight returns 96. Only the
 * getters reflect this tier.
 */
package app.ui7;

public final class MediumDimens extends Dimens {
    public static final MediumDimens instance = new MediumDimens();
    public static final float padding3 = 20;
    public static final float cornerSmall3 = 12;
    public static final float spacing3 = 18;
    public static final float iconInset3 = 24.0f;
    public static final float height3 = 96;
    public static final float heightLarge3 = 104;
    public static final float cornerRadius3 = 40;
    public static final float iconGap = 16.0f;
    /**
     * Follows cornerSmall3, so both corner getters return 12.
     */
    public static final float cornerTiny3 = cornerSmall3;
    public static final float labelSize = 22.0f;

    @Override
    public final float getPadding() { return padding3; }

    @Override
    public final float getCornerRadius() { return cornerRadius3; }

    @Override
    public final float getHeightLarge() { return heightLarge3; }

    @Override
    public final float getHeight() { return height3; }

    @Override
    public final float getIconGap() { return iconGap; }

    @Override
    public final float getCornerTiny() { return cornerTiny3; }

    @Override
    public final float getIconInset() { return iconInset3; }

    @Override
    public final float getCornerSmall() { return cornerSmall3; }

    @Override
    public final float getLabelSize() { return labelSize; }

    @Override
    public final float getSpacing() { return spacing3; }
}
