/*
 * Large size tier: a singleton Dimens whose getters return its static constants. The base
 * constructor still fills the inherited fields, so instance.height reads 58 while getHeight
 * returns 136. Callers must use the getters to get large sizes.
 */
package app.ui7;

public final class LargeDimens extends Dimens {
    public static final LargeDimens instance = new LargeDimens();
    public static final float padding4 = 32;
    public static final float cornerSmall4 = 12;
    public static final float spacing4 = 18;
    public static final float iconInset4 = 32.0f;
    public static final float height4 = 136;
    public static final float heightLarge4 = 126;
    public static final float cornerRadius4 = 50;
    public static final float iconGap = 24.0f;
    /**
     * Follows cornerSmall4, so both corner getters return 12.
     */
    public static final float cornerTiny4 = cornerSmall4;
    public static final float labelSize = 28.0f;

    @Override
    public final float getPadding() { return padding4; }

    @Override
    public final float getCornerRadius() { return cornerRadius4; }

    @Override
    public final float getHeightLarge() { return heightLarge4; }

    @Override
    public final float getHeight() { return height4; }

    @Override
    public final float getIconGap() { return iconGap; }

    @Override
    public final float getCornerTiny() { return cornerTiny4; }

    @Override
    public final float getIconInset() { return iconInset4; }

    @Override
    public final float getCornerSmall() { return cornerSmall4; }

    @Override
    public final float getLabelSize() { return labelSize; }

    @Override
    public final float getSpacing() { return spacing4; }
}
