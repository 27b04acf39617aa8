/*
 * Eleven join screen states exposed as a Kotlin EnumEntries list, with a companion instance held
 * in a static field.
 */
package app.order.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum JoinViewState {
    /**
     * Declaration order fixes the ordinals, so Unknown is 0; inserting or reordering constants
     * shifts the ordinals of those after it.
     */
    Unknown,
    InvalidCodeView,
    JustAllowExistUserView,
    RegisterJoinView,
    CorpNotEqualView,
    NotAllowExistUserView,
    JoinMealPlanView,
    JoinSuccessView,
    NotAllowNewUserView,
    AlreadyJoinView,
    JoinCorpView;
    
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final JoinViewStateCompanion Companion = new JoinViewStateCompanion();

    public static EnumEntries getEntries() {
        return entries;
    }
}
