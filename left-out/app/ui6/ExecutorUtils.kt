// Not built: toContentType/toStringArray, Compose UI's autofill content-type helpers (over its private AndroidContentType), merged by R8 into app/ui6/ExecutorUtils.kt; nothing in the app calls them. Moved verbatim; see README "Left out".
package app.ui6

import androidx.compose.ui.autofill.AndroidContentType
import androidx.compose.ui.autofill.ContentType
import app.ui5.LimitStrategyAdapter
internal fun String.toContentType(): AndroidContentType {
    return AndroidContentType(LimitStrategyAdapter.parse(this))
}

fun ContentType.toStringArray(): Array<String> {
    // Throws ClassCastException unless this is an AndroidContentType.
    val hints = (this as AndroidContentType).b.toTypedArray()
    return hints
}
