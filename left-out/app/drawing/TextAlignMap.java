// Not built: Lottie's switch map over its text justification (E3.Justification), library code under an app name; nothing in the app uses it. Moved verbatim; see README "Left out".
package app.drawing;

// Maps each justification constant to its switch case index.
public abstract class TextAlignMap {
    /**
     * Sized to every Justification value. Constants not set below keep slot 0.
     */
    public static final int[] $SwitchMap$E3$Justification = new int[E3.Justification.values().length];

    static {
        // A missing constant is skipped, so class initialization still succeeds.
        try {
            $SwitchMap$E3$Justification[E3.Justification.LEFT_ALIGN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$E3$Justification[E3.Justification.RIGHT_ALIGN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$E3$Justification[E3.Justification.CENTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
