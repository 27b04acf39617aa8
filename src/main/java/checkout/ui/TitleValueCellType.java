/*
 * Lists the TitleValueCell layout variants; each constant carries a component-name string returned
 * by getComponentName, and the enum also keeps a cached EnumEntries list.
 */
package checkout.ui;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum TitleValueCellType {
    TitleValueCellLargeValue("TitleValueCell-LargeValue"),
    TitleValueCellCaptionLargeValue("TitleValueCell-CaptionLargeValue"),
    TitleValueCellDefault("TitleValueCell-Default"),
    TitleValueCellCaptionValue("TitleValueCell-CaptionValue"),
    TitleValueCellExplainCaptionValue("TitleValueCell-ExplainCaptionValue"),
    TitleValueCellRetract("TitleValueCell-Retract"),
    TitleValueCellTitle("TitleValueCell-Title"),
    /**
     * This name is lowercase with an underscore, unlike the names that start with the
     * "TitleValueCell-" prefix.
     */
    STILL_NEED("still_need"),
    // The variants the TitleValueCell widget draws as well.
    TitleValueCellLargeTitle("TitleValueCell-LargeTitle"),
    TitleValueCellLargeTitleLargeValue("TitleValueCell-LargeTitleLargeValue"),
    TitleValueCellLargeTitleLargeValueMid("TitleValueCell-LargeTitleLargeValueMid"),
    TitleValueCellSmallValue("TitleValueCell-SmallValue"),
    TitleValueCellValueWithIcon("TitleValueCell-ValueWithIcon"),
    TitleValueCellDiscount("TitleValueCell-Discount");
    private final String componentName;
    /**
     * Built once from values(), in declaration order; getEntries returns this same instance on
     * every call.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    TitleValueCellType(String str) {
        this.componentName = str;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getComponentName() {
        return this.componentName;
    }
}
