// Not built: Compose text's ParagraphStyle (its merge, equality and line-height check over the library's own style types) copied under an app package; nothing in the app builds it. Moved verbatim; see README "Left out".
package text.style

import app.errors.Logger2

/**
 * Holds one paragraph's text settings and can be attached as a TextAnnotation; textIndent,
 * platformStyle, lineHeightStyle and textMotion may be null.
 */
class ParagraphStyle(
    val textAlign: TextAlign,
    val textDirection: TextDirection,
    val lineHeight: TextUnit,
    val textIndent: TextIndent?,
    val platformStyle: PlatformStyle?,
    val lineHeightStyle: LineHeightStyle?,
    val lineBreak: LineBreak,
    val hyphens: Hyphens,
    val textMotion: TextMotion?,
) : TextAnnotation {

    init {
        // Unspecified skips the check; the negated `>= 0f` test is also true for NaN, so a NaN
        // line height reaches Logger2.fail just as a negative one does.
        if (lineHeight != TextUnit.Unspecified && !(lineHeight.value >= 0f)) {
            Logger2.fail("lineHeight can't be negative (${lineHeight.value})")
        }
    }

    /**
     * Combines this style with another, with this style passed as the parent.
     */
    fun merge(other: ParagraphStyle?): ParagraphStyle {

        // A null argument leaves the style as it is and returns the same instance.
        if (other == null) return this

        // Every field of other is handed over, and EmptyCallbacks.merge decides how each one is
        // combined with the parent's value.
        return EmptyCallbacks.merge(
            parentStyle = this,
            textAlign = other.textAlign,
            textDirection = other.textDirection,
            lineHeight = other.lineHeight,
            textIndent = other.textIndent,
            platformStyle = other.platformStyle,
            lineHeightStyle = other.lineHeightStyle,
            lineBreak = other.lineBreak,
            hyphens = other.hyphens,
            textMotion = other.textMotion
        )
    }

    /**
     * Two styles are equal only when all nine properties match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParagraphStyle) return false

        if (textAlign != other.textAlign) return false
        if (textDirection != other.textDirection) return false
        if (lineHeight != other.lineHeight) return false
        if (textIndent != other.textIndent) return false
        if (platformStyle != other.platformStyle) return false
        if (lineHeightStyle != other.lineHeightStyle) return false
        if (lineBreak != other.lineBreak) return false
        if (hyphens != other.hyphens) return false
        if (textMotion != other.textMotion) return false

        return true
    }

    /**
     * Folds the same nine properties, in the same order as equals, so equal styles give equal
     * hashes.
     */
    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 and adds the next hash; a null property
        // adds 0.
        var result = textAlign.hashCode()
        result = 31 * result + textDirection.hashCode()
        result = 31 * result + lineHeight.hashCode()
        result = 31 * result + (textIndent?.hashCode() ?: 0)
        result = 31 * result + (platformStyle?.hashCode() ?: 0)
        result = 31 * result + (lineHeightStyle?.hashCode() ?: 0)
        result = 31 * result + lineBreak.hashCode()
        result = 31 * result + hyphens.hashCode()
        result = 31 * result + (textMotion?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists all nine properties in declaration order.
     */
    override fun toString(): String {
        return "ParagraphStyle(" +
                "textAlign=${textAlign}, " +
                "textDirection=${textDirection}, " +
                "lineHeight=${lineHeight}, " +
                "textIndent=${textIndent}, " +
                "platformStyle=${platformStyle}, " +
                "lineHeightStyle=${lineHeightStyle}, " +
                "lineBreak=${lineBreak}, " +
                "hyphens=${hyphens}, " +
                "textMotion=${textMotion}" +
                ")"
    }
}
