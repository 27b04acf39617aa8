/*
 * A lookup table from TitleValueCellType ordinal to case numbers 1 to 8 for the first eight
 * constants, used when switching on the type; the six constants after STILL_NEED have no entry and
 * read 0.
 */
package checkout.ui;

public abstract class TitleValueCellSwitchMap {
    public static final int[] $SwitchMap$checkout$ui$TitleValueCellType;

    static {
        // The array is sized from values().length, so every constant, listed or not, has a slot.
        int[] iArr = new int[TitleValueCellType.values().length];
        // Separate try blocks mean a constant absent at runtime throws NoSuchFieldError and keeps
        // only its own slot at 0.
        try {
            iArr[TitleValueCellType.TitleValueCellLargeValue.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[TitleValueCellType.TitleValueCellCaptionLargeValue.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[TitleValueCellType.TitleValueCellDefault.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[TitleValueCellType.TitleValueCellCaptionValue.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[TitleValueCellType.TitleValueCellExplainCaptionValue.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[TitleValueCellType.TitleValueCellRetract.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[TitleValueCellType.TitleValueCellTitle.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            // For example, STILL_NEED maps to 8, while TitleValueCellDiscount stays 0.
            iArr[TitleValueCellType.STILL_NEED.ordinal()] = 8;
        } catch (NoSuchFieldError unused8) {
        }
        $SwitchMap$checkout$ui$TitleValueCellType = iArr;
    }
}
