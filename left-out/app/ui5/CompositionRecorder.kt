// Not built: ui-tooling's installRecorder (its internal composition data record and inspection tables) and OkHttp's CacheControl.parse (its internal constructor), merged by R8 under an app name; nothing in the app calls them. Moved verbatim; see README "Left out".
package app.ui5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.tooling.LocalInspectionTables
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.tooling.CompositionDataRecord
import androidx.compose.ui.tooling.CompositionDataRecordImpl
import okhttp3.CacheControl
import okhttp3.Headers

/**
 * Attaches this composition's inspection data to a caller-supplied record, then runs content with
 * inspection mode switched on.
 */
@Composable
internal fun installRecorder(
    record: CompositionDataRecord,
    content: @Composable () -> Unit
) {
    // Turns on recording of parameter information in the current composer. It runs here, before
    // content is composed inside the provider below.
    currentComposer.collectParameterInformation()
    // Collect composition data
    val extraData = (record as CompositionDataRecordImpl).store

    val compositionTracking = currentComposer.compositionData

    // The same store is then provided as LocalInspectionTables. Code that reads that local
    // therefore sees this composition together with whatever the record already held.
    extraData.add(compositionTracking)

    // Install the composition data collectors in a provider that wraps the composable being used
    CompositionLocalProvider(
        LocalInspectionMode provides true,
        LocalInspectionTables provides extraData,
        content = content,
    )
}

fun parseCacheControl(headers: Headers): CacheControl {
    // The flags start false and the numeric fields start at -1, max-stale included. A directive
    // that never appears leaves its field at that starting value.
    var noCache = false
    var noStore = false
    var maxAgeSeconds = -1
    var sMaxAgeSeconds = -1
    var isPrivate = false
    var isPublic = false
    var mustRevalidate = false
    var maxStaleSeconds = -1
    var minFreshSeconds = -1
    var onlyIfCached = false
    var noTransform = false
    var immutable = false

    var canUseHeaderValue = true
    var headerValue: String? = null

    val size = headers.size
    for (i in 0 until size) {
        val name = headers.name(i)
        val value = headers.value(i)

        when {
            name.equals("Cache-Control", ignoreCase = true) -> {
                if (headerValue == null) {
                    headerValue = value
                } else {
                    canUseHeaderValue = false
                }
            }
            name.equals("Pragma", ignoreCase = true) -> {
                canUseHeaderValue = false
            }
            else -> continue
        }

        // Walks the value one directive at a time. For "max-age=60, private", the first pass stops
        // at '=' (index 7), reads "60" up to the comma at 10 and leaves pos there. The second pass
        // sees an empty directive at the comma and moves to 11. The third reads "private" to the
        // end.
        var pos = 0
        while (pos < value.length) {
            val tokenStart = pos
            val tokenEnd = indexOfElement(value, "=,;", tokenStart)
            val directive = value.substring(tokenStart, tokenEnd).trim()
            val parameter: String?
            if (tokenEnd == value.length || value[tokenEnd] == ',' || value[tokenEnd] == ';') {
                // A directive with no '=' has no parameter. pos moves past its separator, or one
                // past the end, which ends the loop.
                pos = tokenEnd + 1
                parameter = null
            } else {
                pos = tokenEnd + 1
                pos = skipWhitespace(value, pos)

                // If the parameter is quoted then use the value as-is, otherwise parse until the next
                // directive separator.
                if (pos < value.length && value[pos] == '"') {
                    val parameterStart = pos + 1
                    // An unclosed quote takes the rest of the value as the parameter. pos then
                    // lands one past the closing quote, so any characters before the next
                    // separator become part of the next directive's text.
                    val parameterEnd = value.indexOf('"', parameterStart).let { if (it == -1) value.length else it }
                    parameter = value.substring(parameterStart, parameterEnd)
                    pos = parameterEnd + 1
                } else {
                    val parameterStart = pos
                    val parameterEnd = indexOfElement(value, ",;", parameterStart)
                    parameter = value.substring(parameterStart, parameterEnd).trim()
                    // pos is left on the separator rather than after it. The next pass reads that
                    // separator as an empty directive, which matches no branch below.
                    pos = parameterEnd
                }
            }
            when {
                // Directive names compare case-insensitively, and anything unrecognised, including
                // the empty directive, is ignored.
                directive.equals("no-cache", ignoreCase = true) -> {
                    noCache = true
                }
                directive.equals("no-store", ignoreCase = true) -> {
                    noStore = true
                }
                directive.equals("max-age", ignoreCase = true) -> {
                    maxAgeSeconds = fi.c_2.n(-1, parameter)
                }
                directive.equals("s-maxage", ignoreCase = true) -> {
                    sMaxAgeSeconds = fi.c_2.n(-1, parameter)
                }
                directive.equals("private", ignoreCase = true) -> {
                    isPrivate = true
                }
                directive.equals("public", ignoreCase = true) -> {
                    isPublic = true
                }
                directive.equals("must-revalidate", ignoreCase = true) -> {
                    mustRevalidate = true
                }
                directive.equals("max-stale", ignoreCase = true) -> {
                    // max-stale passes Int.MAX_VALUE where the other numeric directives pass -1 as
                    // the first argument to fi.c_2.n. The parameter passed alongside it is null
                    // when the directive had no '='.
                    maxStaleSeconds = fi.c_2.n(Int.MAX_VALUE, parameter)
                }
                directive.equals("min-fresh", ignoreCase = true) -> {
                    minFreshSeconds = fi.c_2.n(-1, parameter)
                }
                directive.equals("only-if-cached", ignoreCase = true) -> {
                    onlyIfCached = true
                }
                directive.equals("no-transform", ignoreCase = true) -> {
                    noTransform = true
                }
                directive.equals("immutable", ignoreCase = true) -> {
                    immutable = true
                }
            }
        }
    }

    if (!canUseHeaderValue) {
        headerValue = null
    }

    return CacheControl(
        noCache,
        noStore,
        maxAgeSeconds,
        sMaxAgeSeconds,
        isPrivate,
        isPublic,
        mustRevalidate,
        maxStaleSeconds,
        minFreshSeconds,
        onlyIfCached,
        noTransform,
        immutable,
        headerValue,
    )
}

// Index of the first character at or after [startIndex] that is one of [characters], or the length.
private fun indexOfElement(value: String, characters: String, startIndex: Int): Int {
    // Example: in "max-age=60", searching for "=,;" from 0 returns 7. With no match, callers get
    // the length and treat the token as running to the end.
    for (index in startIndex until value.length) {
        if (value[index] in characters) {
            return index
        }
    }
    return value.length
}

// Index of the first character at or after [startIndex] that is neither a space nor a tab, or the length.
private fun skipWhitespace(value: String, startIndex: Int): Int {
    var index = startIndex
    while (index < value.length) {
        val c = value[index]
        if (c != ' ' && c != '\t') {
            return index
        }
        index++
    }
    return value.length
}
