/*
 * Immutable set of four edge rates and an aspect ratio, with a no-argument default. Equality
 * compares each float through Float.compare, and hashing chains all five fields with multiplier
 * 31.
 */
package app.order.model;

import app.order3.BuilderHelpers;
import app.checkout.api.HashCombiner;

public final class LogoData {
    public final float aspectRatio;
    public final float bottomRate;
    public final float leftRate;
    public final float rightRate;
    public final float topRate;

    /**
     * The default has all four rates at zero and an aspect ratio of 3.0.
     */
    public LogoData() {
        this(0.0f, 0.0f, 0.0f, 0.0f, 3.0f);
    }

    public LogoData(float bottomRate, float leftRate, float rightRate, float topRate, float aspectRatio) {
        this.bottomRate = bottomRate;
        this.leftRate = leftRate;
        this.rightRate = rightRate;
        this.topRate = topRate;
        this.aspectRatio = aspectRatio;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof LogoData)) {
                return false;
            }
            LogoData other = (LogoData) obj;
            // Float.compare rather than == treats NaN as equal to NaN and 0.0 as unequal to -0.0,
            // which keeps equals consistent with Float.hashCode.
            if (Float.compare(this.bottomRate, other.bottomRate) != 0) {
                return false;
            }
            if (Float.compare(this.leftRate, other.leftRate) != 0) {
                return false;
            }
            if (Float.compare(this.rightRate, other.rightRate) != 0) {
                return false;
            }
            if (Float.compare(this.topRate, other.topRate) != 0) {
                return false;
            }
            if (Float.compare(this.aspectRatio, other.aspectRatio) != 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = Float.hashCode(this.bottomRate) * 31;
        // The bottom rate's hash times 31 seeds the chain; BuilderHelpers.hashObject then folds in
        // the left, right and top rates in turn with multiplier 31, and the aspect ratio hash is
        // added last.
        return Float.hashCode(this.aspectRatio) + BuilderHelpers.hashObject(this.topRate, BuilderHelpers.hashObject(this.rightRate, BuilderHelpers.hashObject(this.leftRate, i, 31), 31), 31);
    }

    @Override
    public String toString() {
        return "LogoData(bottomRate=" + this.bottomRate + ", leftRate=" + this.leftRate + ", rightRate=" + this.rightRate + ", topRate=" + this.topRate + ", aspectRatio=" + this.aspectRatio + ")";
    }
}
