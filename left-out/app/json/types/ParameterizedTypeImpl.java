// Not built: Moshi's reflective type implementations under app names; nothing in the app uses them; see README "Left out".
package app.json.types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;

public final class ParameterizedTypeImpl implements ParameterizedType {
    
	public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(final Type ownerType, final Type rawType, final Type... typeArguments) {
        // For a class raw type, ownerType is required exactly when the class is nested, and its
        // raw type must be the enclosing class. For example, Map.Entry needs owner Map.
        if (rawType instanceof Class) {
            final Class<?> enclosingClass = ((Class)rawType).getEnclosingClass();
            if (ownerType != null) {
                if (enclosingClass == null || com.squareup.moshi.Types.getRawType(ownerType) != enclosingClass) {
                    final StringBuilder sb = new StringBuilder();
                    sb.append("unexpected owner type for ");
                    sb.append(rawType);
                    sb.append(": ");
                    sb.append(ownerType);
                    throw new IllegalArgumentException(sb.toString());
                }
            }
            else if (enclosingClass != null) {
                final StringBuilder sb2 = new StringBuilder();
                sb2.append("unexpected owner type for ");
                sb2.append(rawType);
                sb2.append(": null");
                throw new IllegalArgumentException(sb2.toString());
            }
        }
        Type canonicalize;
        if (ownerType == null) {
            canonicalize = null;
        }
        else {
            canonicalize = Types.canonicalize(ownerType);
        }
        this.ownerType = canonicalize;
        this.rawType = Types.canonicalize(rawType);
        // The caller's array is cloned, so later changes to it cannot alter this type.
        this.typeArguments = typeArguments.clone();
        for (int i = 0; i < this.typeArguments.length; ++i) {
            // getClass throws NullPointerException for a null argument.
            typeArguments[i].getClass();
            // Primitive arguments are rejected before canonicalising.
            Types.checkNotPrimitive(this.typeArguments[i]);
            this.typeArguments[i] = Types.canonicalize(this.typeArguments[i]);
        }
    }

    public final boolean equals(final Object o) {
        return o instanceof ParameterizedType && com.squareup.moshi.Types.equals(this, (ParameterizedType)o);
    }

    public final Type[] getActualTypeArguments() {
        // Returns a copy so callers cannot modify the stored arguments.
        return this.typeArguments.clone();
    }

    public final Type getOwnerType() {
        return this.ownerType;
    }

    public final Type getRawType() {
        return this.rawType;
    }

    /**
     * A null owner hashes as 0, leaving only the arguments and the raw type.
     */
    public final int hashCode() {
        final int argumentsHash = Arrays.hashCode(this.typeArguments);
        final int rawHash = this.rawType.hashCode();
        int ownerHash;
        if (this.ownerType != null) {
            ownerHash = this.ownerType.hashCode();
        }
        else {
            ownerHash = 0;
        }
        return argumentsHash ^ rawHash ^ ownerHash;
    }

    public final String toString() {
        final Type[] typeArguments = this.typeArguments;
        // Capacity is sized at about 30 characters per type. Two arguments give 90.
        final StringBuilder sb = new StringBuilder((typeArguments.length + 1) * 30);
        sb.append(Types.typeToString(this.rawType));
        if (typeArguments.length == 0) {
            return sb.toString();
        }
        sb.append("<");
        sb.append(Types.typeToString(typeArguments[0]));
        for (int i = 1; i < typeArguments.length; ++i) {
            sb.append(", ");
            sb.append(Types.typeToString(typeArguments[i]));
        }
        sb.append(">");
        return sb.toString();
    }
}
