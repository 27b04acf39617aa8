// Not built: Moshi's reflective type implementations under app names; nothing in the app uses them; see README "Left out".
package app.json.types;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

public final class WildcardTypeImpl implements WildcardType {
    
	public final Type lowerBound;
    public final Type upperBound;

    /**
     * Exactly one upper bound and at most one lower bound are allowed. A lower bound needs upper
     * bound Object, as in ? super T.
     */
    public WildcardTypeImpl(final Type[] upperBounds, final Type[] lowerBounds) {
        if (lowerBounds.length <= 1) {
            if (upperBounds.length != 1) {
                throw new IllegalArgumentException();
            }
            if (lowerBounds.length == 1) {
                // getClass throws NullPointerException for a null bound before it is stored.
                lowerBounds[0].getClass();
                Types.checkNotPrimitive(lowerBounds[0]);
                if (upperBounds[0] != Object.class) {
                    throw new IllegalArgumentException();
                }
                this.lowerBound = Types.canonicalize(lowerBounds[0]);
                this.upperBound = Object.class;
            }
            else {
                upperBounds[0].getClass();
                Types.checkNotPrimitive(upperBounds[0]);
                this.lowerBound = null;
                this.upperBound = Types.canonicalize(upperBounds[0]);
            }
            return;
        }
        throw new IllegalArgumentException();
    }

    public final boolean equals(final Object o) {
        return o instanceof WildcardType && com.squareup.moshi.Types.equals(this, (WildcardType)o);
    }

    public final Type[] getLowerBounds() {
        final Type lowerBound = this.lowerBound;
        if (lowerBound != null) {
            return new Type[] { lowerBound };
        }
        // A missing lower bound is reported as an empty array, never as null.
        return Types.EMPTY_TYPE_ARRAY;
    }

    public final Type[] getUpperBounds() {
        return new Type[] { this.upperBound };
    }

    public final int hashCode() {
        int lowerHash = 1;
        // Each present bound hashes as its own hash plus 31. A missing lower bound contributes 1.
        final int upperHash = this.upperBound.hashCode() + 31;
        final Type lowerBound = this.lowerBound;
        if (lowerBound != null) {
            lowerHash = lowerBound.hashCode() + 31;
        }
        return upperHash ^ lowerHash;
    }

    public final String toString() {
        final Type lowerBound = this.lowerBound;
        if (lowerBound != null) {
            final StringBuilder sb = new StringBuilder();
            sb.append("? super ");
            sb.append(Types.typeToString(lowerBound));
            return sb.toString();
        }
        // An Object upper bound with no lower bound prints as a bare ?.
        if (this.upperBound == Object.class) {
            return "?";
        }
        final StringBuilder sb2 = new StringBuilder();
        sb2.append("? extends ");
        sb2.append(Types.typeToString(this.upperBound));
        return sb2.toString();
    }
}
