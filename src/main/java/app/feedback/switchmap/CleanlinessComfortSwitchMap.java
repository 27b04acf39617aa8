/*
 * Builds two tables indexed by enum ordinal. CommentLevel gives Dissatisfied 1 and Satisfied 2,
 * and CommentLabelType gives Cleanliness 1 and Comfort 2. Every other constant's slot stays 0.
 */
package app.feedback.switchmap;

import api.input.CommentLabelType;
import api.input.CommentLevel;

public abstract class CleanlinessComfortSwitchMap {
    public static final int[] $SwitchMap$app$feedback$SatisfactionLevel;
    public static final int[] $SwitchMap$app$feedback$FeedbackAspect;

    static {
        int[] iArr = new int[CommentLevel.values().length];
        // Each store has its own try, so a constant missing at run time leaves only its own slot
        // at 0.
        try {
            iArr[CommentLevel.Dissatisfied.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[CommentLevel.Satisfied.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$app$feedback$SatisfactionLevel = iArr;
        int[] iArr2 = new int[CommentLabelType.values().length];
        try {
            iArr2[CommentLabelType.Cleanliness.ordinal()] = 1;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr2[CommentLabelType.Comfort.ordinal()] = 2;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$app$feedback$FeedbackAspect = iArr2;
    }
}
