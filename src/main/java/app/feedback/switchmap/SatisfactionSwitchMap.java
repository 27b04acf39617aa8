package app.feedback.switchmap;

import app.feedback.SatisfactionLevel;

public abstract class SatisfactionSwitchMap {
    /**
     * Maps level ordinals to case numbers 1 and 2. Levels not listed stay 0.
     */
    public static final int[] $SwitchMap$app$feedback$SatisfactionLevel;

    static {
        int[] iArr = new int[SatisfactionLevel.values().length];
        // NoSuchFieldError is swallowed so that a removed constant leaves its slot 0 instead of
        // failing class initialisation.
        try {
            iArr[SatisfactionLevel.Dissatisfied.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SatisfactionLevel.Satisfied.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$app$feedback$SatisfactionLevel = iArr;
    }
}
