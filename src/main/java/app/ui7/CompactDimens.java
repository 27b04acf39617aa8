/*
 * Compact size tier: a singleton Dimens whose getters return this class's static constants.
 * Because the base constructor still runs, fields read directly on instance keep the base values,
 * such as height 58, while getHeight returns 68. Only the getters give compact sizes.
 */
package app.ui7;

public final class CompactDimens extends Dimens {
    public static final CompactDimens instance = new CompactDimens();
    public static final float padding2 = 12;
    public static final float cornerSmall2 = 6;
    public static final float spacing2 = 8;
    public static final float iconInset2 = 16.0f;
    public static final float height2 = 68;
    public static final float heightLarge2 = 70;
    public static final float cornerRadius2 = 32;
    public static final float iconGap = 12.0f;
    /**
     * Tied to cornerSmall2, so getCornerTiny and getCornerSmall both return 6.
     */
    public static final float cornerTiny2 = cornerSmall2;
    public static final float labelSize = 14.0f;

    @Override
    public final float getPadding() { return padding2; }

    @Override
    public final float getCornerRadius() { return cornerRadius2; }

    @Override
    public final float getHeightLarge() { return heightLarge2; }

    @Override
    public final float getHeight() { return height2; }

    @Override
    public final float getIconGap() { return iconGap; }

    @Override
    public final float getCornerTiny() { return cornerTiny2; }

    @Override
    public final float getIconInset() { return iconInset2; }

    @Override
    public final float getCornerSmall() { return cornerSmall2; }

    @Override
    public final float getLabelSize() { return labelSize; }

    @Override
    public final float getSpacing() { return spacing2; }
}
