// Not built: Moshi's reflective type implementations under app names; nothing in the app uses them; see README "Left out".
package app.json.types;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType {
    
	public final Type componentType;

    public GenericArrayTypeImpl(final Type type) {
        // Stored in canonical form so that equality with other GenericArrayType implementations
        // holds.
        this.componentType = Types.canonicalize(type);
    }

    public final boolean equals(final Object o) {
        return o instanceof GenericArrayType && com.squareup.moshi.Types.equals(this, (GenericArrayType) o);
    }

    @Override
    public final Type getGenericComponentType() {
        return this.componentType;
    }

    /**
     * Hash comes from the component type alone.
     */
    public final int hashCode() {
        return this.componentType.hashCode();
    }

    @Override
    public final String toString() {
        return Types.typeToString(this.componentType) + "[]";
    }
}
