/*
 * Value holder whose equality, hash and text form are written out by hand. Because
 * poisoningFeatures is always the empty list, two instances are equal exactly when their
 * isInvisible flags match.
 */
package app.descriptors

class PreReleaseInfo(
    val isInvisible: Boolean
) {
    val poisoningFeatures: List<String> = emptyList()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PreReleaseInfo) {
            return false
        }
        if (isInvisible != other.isInvisible) {
            return false
        }
        if (poisoningFeatures != other.poisoningFeatures) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Example: for isInvisible = true, Boolean.hashCode is 1231, so 1231 * 31 = 38161, plus
        // the empty list's hash of 1 gives 38162.
        val result = isInvisible.hashCode() * 31
        return poisoningFeatures.hashCode() + result
    }

    override fun toString(): String {
        return "PreReleaseInfo(isInvisible=$isInvisible, poisoningFeatures=$poisoningFeatures)"
    }
}
