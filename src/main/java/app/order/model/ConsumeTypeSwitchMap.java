/*
 * Lookup table from ConsumeType ordinal to a case number from 1 to 4 for switch statements. A
 * constant that can't be resolved at run time leaves its slot at 0, which matches no case.
 */
package app.order.model;

public abstract class ConsumeTypeSwitchMap {
    public static final int[] $SwitchMap$app$order$model$ConsumeType;

    static {
        int[] is = new int[ConsumeType.values().length];
        try {
            is[ConsumeType.UnknownType.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ConsumeType.Standard.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ConsumeType.Custom.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ConsumeType.Fixed.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$order$model$ConsumeType = is;
    }
}
