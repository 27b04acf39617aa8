/*
 * Builds lookup tables for switching on FontFamily and FontWeight. Each array is indexed by
 * ordinal and holds a case number starting at 1, or 0 for any constant not listed.
 */
package checkout.ui;

import font.FontFamily;
import font.FontWeight;

public abstract class FontSwitchMap {
    public static final int[] $SwitchMap$font$FontFamily;
    public static final int[] $SwitchMap$font$FontWeight;

    static {
        // For example, LORRARA_ICON maps to 3, and any FontWeight other than Regular or Medium
        // reads 0.
        int[] iArr = new int[FontFamily.values().length];
        // Each assignment has its own try block, so a constant missing at runtime raises
        // NoSuchFieldError, leaves only its own slot at 0 and lets the remaining slots be filled.
        try {
            iArr[FontFamily.DIN_PRO.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[FontFamily.SONNET_SANS_DISPLAY.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[FontFamily.LORRARA_ICON.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$font$FontFamily = iArr;
        int[] iArr2 = new int[FontWeight.values().length];
        try {
            iArr2[FontWeight.Regular.ordinal()] = 1;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr2[FontWeight.Medium.ordinal()] = 2;
        } catch (NoSuchFieldError unused5) {
        }
        $SwitchMap$font$FontWeight = iArr2;
    }
}
