/*
 * Builds two ordinal-indexed tables. CommentLevel gives Dissatisfied 1 and Satisfied 2, and
 * CommentLabelType gives Flavor 1, Packaging 2 and Quantity 3. Any other label, such as
 * Cleanliness, stays 0.
 */
package app.feedback.switchmap;

import api.input.CommentLabelType;
import api.input.CommentLevel;

public abstract class FlavorPackagingQuantitySwitchMap {
    public static final int[] $SwitchMap$app$feedback$SatisfactionLevel;
    public static final int[] $SwitchMap$app$feedback$FeedbackAspect;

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
        // Sizing from values() gives every ordinal a slot, so an unlisted constant reads 0 rather
        // than going out of bounds.
        int[] iArr2 = new int[CommentLabelType.values().length];
        try {
            iArr2[CommentLabelType.Flavor.ordinal()] = 1;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr2[CommentLabelType.Packaging.ordinal()] = 2;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr2[CommentLabelType.Quantity.ordinal()] = 3;
        } catch (NoSuchFieldError unused5) {
        }
        $SwitchMap$app$feedback$FeedbackAspect = iArr2;
    }
}
