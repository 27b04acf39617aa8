/*
 * Immutable pair of flags for dine-in and open-kitchen support, compared and hashed on both.
 */
package app.order3;

public final class SupervisionSetting2 {
    public final boolean supportDineIn;
    public final boolean supportOpenKitchen;

    public SupervisionSetting2(boolean supportDineIn, boolean supportOpenKitchen) {
        this.supportDineIn = supportDineIn;
        this.supportOpenKitchen = supportOpenKitchen;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SupervisionSetting2)) return false;
        SupervisionSetting2 that = (SupervisionSetting2) other;
        if (this.supportDineIn != that.supportDineIn) return false;
        return this.supportOpenKitchen == that.supportOpenKitchen;
    }

    public int hashCode() {
        // Each flag maps to 1231 or 1237, as Boolean.hashCode does. Dine-in true and open-kitchen
        // false give 1231*31+1237 = 39398.
        int i = this.supportDineIn ? 1231 : 1237;
        int i2 = 31 * i;
        return i2 + (this.supportOpenKitchen ? 1231 : 1237);
    }

    public String toString() {
        // Prints as SupervisionSetting(...), without the trailing 2.
        return "SupervisionSetting(supportDineIn=" + this.supportDineIn + ", supportOpenKitchen=" + this.supportOpenKitchen + ")";
    }
}
