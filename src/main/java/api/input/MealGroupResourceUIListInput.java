/*
 * Value object wrapping one present type value, with equality, hash and text form all delegated to
 * it.
 */
package api.input;

import com.apollographql.apollo.api.Optional;

public final class MealGroupResourceUIListInput {
    public final Optional.Present type;

    public MealGroupResourceUIListInput(Optional.Present type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof MealGroupResourceUIListInput) {
            MealGroupResourceUIListInput other = (MealGroupResourceUIListInput) obj;
            // Equal only when the wrapped Optional.Present values are equal. The hash is that same
            // value's hash, which keeps equals and hashCode consistent.
            return type.equals(other.type);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return "MealGroupResourceUIListV1Input(" +
                "type=" + type +
                ")";
    }
}
