/*
 * Lists five survey event kinds, ending in UNKNOWN, with a companion object and entries held in
 * declaration order.
 */
package survey;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SurveyEvent {

    CLOSE_PAGE,
    SHOW_SURVEY_SUBMIT_DIALOG,
    SHOW_TOAST,
    SURVEY_DATA_CHANGED,
    UNKNOWN;

    public static final BridgeMessageTypeCompanion Companion = new BridgeMessageTypeCompanion();
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
