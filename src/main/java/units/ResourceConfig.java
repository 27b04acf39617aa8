package units;

/**
 * Compose's Dp value class as compiled Java code reaches it: a Dp is its float, compared with
 * Float.compare and printed as "12.0.dp" (Dp.Unspecified for NaN).
 */
public final class ResourceConfig {
    private ResourceConfig() {
    }

    public static boolean approxEquals(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    public static String floatToString(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }
}
