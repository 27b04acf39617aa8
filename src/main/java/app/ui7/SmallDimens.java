/*
 * Small size tier: a singleton Dimens whose getters return its static constants. Inherited fields
 * still hold the base values, such as height 58 against getHeight 34. Unlike the other tiers,
 * cornerTiny5 is set on its own, as 4 against cornerSmall5 of 5.
 */
package app.ui7;

public final class SmallDimens extends Dimens {
    public static final SmallDimens instance = new SmallDimens();
    public static final float padding5 = 12;
    public static final float cornerSmall5 = 5;
    public static final float spacing5 = 7;
    public static final float iconInset5 = 12.0f;
    public static final float height5 = 34;
    public static final float heightLarge5 = 39;
    public static final float cornerRadius5 = 15;
    public static final float iconGap = 6.0f;
    public static final float cornerTiny5 = 4;
    public static final float labelSize = 10.0f;

    @Override
    public final float getPadding() { return padding5; }

    @Override
    public final float getCornerRadius() { return cornerRadius5; }

    @Override
    public final float getHeightLarge() { return heightLarge5; }

    @Override
    public final float getHeight() { return height5; }

    @Override
    public final float getIconGap() { return iconGap; }

    @Override
    public final float getCornerTiny() { return cornerTiny5; }

    @Override
    public final float getIconInset() { return iconInset5; }

    @Override
    public final float getCornerSmall() { return cornerSmall5; }

    @Override
    public final float getLabelSize() { return labelSize; }

    @Override
    public final float getSpacing() { return spacing5; }
}
