// Not built: kotlin-reflect's Java type attributes under an app name; nothing in the app uses it; see README "Left out".
package types

import eh.B_2
import eh.X_2

data class JavaTypeAttributes(
    val howThisTypeIsUsed: X_2,
    val flexibility: TypeFlexibility = TypeFlexibility.INFLEXIBLE,
    val isRaw: Boolean = false,
    val isForAnnotationParameter: Boolean = false,
    val visitedTypeParameters: Set<*>? = null,
    val defaultType: B_2? = null,
) {
    /**
     * copy keeps every other field, including visitedTypeParameters.
     */
    fun withFlexibility(flexibility: TypeFlexibility): JavaTypeAttributes {
        return copy(flexibility = flexibility)
    }

    // visitedTypeParameters takes no part in equality or hashing
    override fun equals(other: Any?): Boolean {
        if (other !is JavaTypeAttributes) {
            return false
        }
        return other.defaultType == defaultType &&
            other.howThisTypeIsUsed == howThisTypeIsUsed &&
            other.flexibility == flexibility &&
            other.isRaw == isRaw &&
            other.isForAnnotationParameter == isForAnnotationParameter
    }

    /**
     * Hashes only the fields equals compares, so equal instances hash alike. Each step is 32 ×
     * result + field; e.g. 0 then hash 5 gives 5.
     */
    override fun hashCode(): Int {
        var result = defaultType?.hashCode() ?: 0
        result += result * 31 + howThisTypeIsUsed.hashCode()
        result += result * 31 + flexibility.hashCode()
        result += result * 31 + (if (isRaw) 1 else 0)
        return result + result * 31 + (if (isForAnnotationParameter) 1 else 0)
    }
}
