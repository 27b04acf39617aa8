/*
 * Wraps an optional platform paragraph style and gives it value equality.
 */
package text.style

import androidx.compose.ui.text.PlatformParagraphStyle as PlatformStyle

class PlatformTextStyle(
    val paragraphStyle: PlatformStyle?
) {

    /**
     * Builds the wrapped style from only the font-padding flag.
     */
    constructor(includeFontPadding: Boolean) : this(
        PlatformStyle(includeFontPadding = includeFontPadding)
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PlatformTextStyle) return false

        if (paragraphStyle != other.paragraphStyle) return false

        return true
    }

    /**
     * Only paragraphStyle feeds the hash, and a null style gives 0.
     */
    override fun hashCode(): Int {
        var hash = 0

        hash = 31 * hash + (paragraphStyle?.hashCode() ?: 0)

        return hash
    }

    override fun toString(): String {
        // The spanStyle part always prints as null.
        return "PlatformTextStyle(spanStyle=${null}, paragraphSyle=${paragraphStyle})"
    }
}
