/*
 * Effect carrying a list of reasons, with equality, hashing and text all delegated to that list.
 */
package app.account.delete;

import java.util.List;

public final class NotAllowDeleteEffect implements Effect {

    /**
     * Must not be null, because equals and hashCode call methods on it directly.
     */
    public final List<String> reasons;

    /**
     * Accepts a raw List and keeps the caller's reference, so later changes to that list show up
     * in equals, hashCode and toString.
     */
    public NotAllowDeleteEffect(List reasons) {
        this.reasons = reasons;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof NotAllowDeleteEffect) {
            NotAllowDeleteEffect that = (NotAllowDeleteEffect) other;
            if (this.reasons.equals(that.reasons)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final String toString() {
        // The text uses the label reasonList, so anyone searching logs must look for that label,
        // not the field name.
        return "NotAllowDeleteEffect(reasonList=" + this.reasons + ")";
    }

    @Override
    public final int hashCode() {
        return this.reasons.hashCode();
    }
}
