/*
 * Represents a major.minor.patch version with an optional pre-release label. Ordering, equality
 * and hash use only the three numbers, so 1.2.3 and 1.2.3-beta are equal and sort together. Only
 * toString shows the label.
 */
package app.verification.model

import app.ui5.createSynchronizedLazy

class SemanticVersion(val major: Int, val minor: Int, val patch: Int, val preRelease: String) : Comparable<SemanticVersion> {

    /**
     * Joins the three numbers as digits into one integer, e.g. 1.2.3 becomes 123. Ordering does not
     * use it: 1.10.0 would join to 1100 and sort after 2.0.0.
     */
    val bigInteger by createSynchronizedLazy {
        "$major$minor$patch".toBigInteger()
    }

    /**
     * Compares major first, then minor, then patch. For example, 1.10.0 sorts after 1.9.5 because
     * 10 > 9 at minor.
     */
    override fun compareTo(other: SemanticVersion) = compareValuesBy(this, other, { it.major }, { it.minor }, { it.patch })

    override fun equals(other: Any?) = other is SemanticVersion
        && major == other.major
        && minor == other.minor
        && patch == other.patch

    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + major
        result = 31 * result + minor
        result = 31 * result + patch
        return result
    }

    /**
     * A blank preRelease is left out, so (1, 2, 3, "rc1") prints "1.2.3-rc1" and (1, 2, 3, " ")
     * prints "1.2.3".
     */
    override fun toString() = buildString {
        append(major).append('.').append(minor).append('.').append(patch)
        val suffix = if (!preRelease.isBlank()) "-$preRelease" else ""
        append(suffix)
    }

    companion object {

        val DEFAULT = SemanticVersion(major = 0, minor = 1, patch = 0, preRelease = "")

    }

}
