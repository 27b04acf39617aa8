package app.feedback.switchmap;

import app.feedback.FeedbackAspect;
import app.feedback.SatisfactionLevel;

public abstract class FlavorPackagingQuantitySwitchMap {
    public static final int[] $SwitchMap$app$feedback$SatisfactionLevel;
    /**
     * Flavor, Packaging and Quantity map to 1, 2 and 3. Every other aspect reads 0.
     */
    public static final int[] $SwitchMap$app$feedback$FeedbackAspect;

    static {
        // Each lookup is wrapped so that a missing constant leaves its slot 0 rather than throwing
        // NoSuchFieldError from static init.
        int[] iArr = new int[SatisfactionLevel.values().length];
        try {
            iArr[SatisfactionLevel.Dissatisfied.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SatisfactionLevel.Satisfied.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$app$feedback$SatisfactionLevel = iArr;
        int[] iArr2 = new int[FeedbackAspect.values().length];
        try {
            iArr2[FeedbackAspect.Flavor.ordinal()] = 1;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr2[FeedbackAspect.Packaging.ordinal()] = 2;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr2[FeedbackAspect.Quantity.ordinal()] = 3;
        } catch (NoSuchFieldError unused5) {
        }
        $SwitchMap$app$feedback$FeedbackAspect = iArr2;
    }
}
