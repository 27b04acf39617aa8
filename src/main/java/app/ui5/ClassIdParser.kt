package app.ui5

import app.names.FqSegment
import androidx.compose.ui.text.TextRange
object ClassIdParser {

    @JvmField
    var isVerboseEnabled: Boolean = false

    @JvmField
    var isDebugEnabled: Boolean = false

    @JvmStatic
    fun toClassId(className: String): TextRange {
        var value = className
        // A leading dot is stripped before splitting and kept as the third value.
        val segmentCount = value.startsWith(".")
        if (segmentCount) {
            value = value.substring(1)
        }
        // "a/b/C" gives "a.b" and "C"; with no slash, the first part is empty and the second is
        // the whole name.
        return TextRange(
            FqSegment(value.substringBeforeLast('/', "").replace('/', '.')),
            FqSegment(value.substringAfterLast('/', value)),
            segmentCount
        )
    }
}
