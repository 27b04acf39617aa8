// Not built: toClassId, kotlin-reflect's ClassId.fromString (over TextRange and a name segment standing for its internal types), merged by R8 into app.ui5.ClassIdParser; nothing in the app calls it. Moved verbatim; see README "Left out".
package app.ui5

import app.names.FqSegment
import androidx.compose.ui.text.TextRange
object ClassIdParser {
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
