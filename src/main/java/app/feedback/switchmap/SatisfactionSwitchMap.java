/*
 * Builds one table indexed by CommentLevel ordinal, giving Dissatisfied 1 and Satisfied 2. Other
 * levels stay 0, and a constant missing at run time is skipped by its catch.
 */
package app.feedback.switchmap;

import api.input.CommentLevel;

public abstract class SatisfactionSwitchMap {
    public static final int[] $SwitchMap$app$feedback$SatisfactionLevel;

    static {
        int[] iArr = new int[CommentLevel.values().length];
        try {
            iArr[CommentLevel.Dissatisfied.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[CommentLevel.Satisfied.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$app$feedback$SatisfactionLevel = iArr;
    }
}
