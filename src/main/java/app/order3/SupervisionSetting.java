/*
 * Holds two flags, whether dine-in and open kitchen are supported, compared, hashed and printed as
 * a pair.
 */
package app.order3;

public final class SupervisionSetting {
    public final boolean supportDineIn;
    public final boolean supportOpenKitchen;

    /**
     * Both parameters are booleans; swapping them compiles silently.
     */
    public SupervisionSetting(boolean supportDineIn, boolean supportOpenKitchen) {
        this.supportDineIn = supportDineIn;
        this.supportOpenKitchen = supportOpenKitchen;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SupervisionSetting)) return false;
        SupervisionSetting otherSetting = (SupervisionSetting) other;
        return this.supportDineIn == otherSetting.supportDineIn
            && this.supportOpenKitchen == otherSetting.supportOpenKitchen;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(supportDineIn);
        // Example: both true give 1231 * 31 + 1231 = 39392; both false give 1237 * 31 + 1237 =
        // 39584.
        result = result * 31 + Boolean.hashCode(supportOpenKitchen);
        return result;
    }

    @Override
    public final String toString() {
        // Prints both flags in declaration order.
        return "SupervisionSetting(supportDineIn=" + this.supportDineIn + ", supportOpenKitchen=" + this.supportOpenKitchen + ")";
    }
}
