package app.cart.detail

import android.os.Bundle
import android.view.inputmethod.HandwritingGesture
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.SetSelectionCommand
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController

// Commits the gesture's fallback text; 5 = fallback performed, 3 = failed.
private fun performFallback(gesture: HandwritingGesture, editCommandConsumer: (EditCommand) -> Unit): Int {
    return gesture.fallbackText?.let { editCommandConsumer(CommitTextCommand(it, 1)); 5 } ?: 3
}

/**
 * Returns false when there is no previous entry, it has no arguments, or the key is absent.
 */
fun NavHostController.respondToResultIfPending(key: String): Boolean {
    val flag = previousBackStackEntry?.arguments?.getBoolean(key)
    return flag.orElse { false }
}

/**
 * Returning Nothing lets callers use this on the right of ?:.
 */
fun missingValue(key: String): Nothing {
    throw RuntimeException("can not get $key")
}

// Deletes the range; when adjusting, surrounding spaces next to a line break or punctuation are included.
fun selectLeadingWord(
    selection: TextRange,
    text: AnnotatedString,
    adjustRange: Boolean,
    editCommandConsumer: (EditCommand) -> Unit
) {
    var range = selection
    if (adjustRange) {
        var start = selection.start
        var end = selection.end
        // Text edges count as line breaks, so a range at the start or end can still be adjusted.
        var before = if (start > 0) Character.codePointBefore(text, start) else '\n'.code
        var after = if (end < text.length) Character.codePointAt(text, end) else '\n'.code
        if (before.isBreakingSpace() && (isNewline(after) || isPunctuation(after))) {
            // Spaces are consumed backward, stopping at the start of the text.
            do {
                start -= Character.charCount(before)
                if (start == 0) {
                    break
                }
                before = Character.codePointBefore(text, start)
            } while (before.isBreakingSpace())
            range = TextRange(start, end)
        } else if (after.isBreakingSpace() && (isNewline(before) || isPunctuation(before))) {
            // Spaces are consumed forward. Example: in "word ," selecting "word" grows to [0, 5],
            // leaving ",".
            while (true) {
                end += Character.charCount(after)
                if (end != text.length) {
                    after = Character.codePointAt(text, end)
                    if (after.isBreakingSpace()) {
                        continue
                    }
                }
                range = TextRange(start, end)
                break
            }
        }
    }
    // The cursor goes to the range end, then range.length characters before it are deleted. That
    // removes exactly the range.
    val cursor = range.end
    editCommandConsumer(
        CompoundEditCommand(
            SetSelectionCommand(cursor, cursor),
            DeleteSurroundingTextCommand(range.length, 0)
        )
    )
}

@Suppress("NOTHING_TO_INLINE")
inline fun SavedStateHandle.getPasswordModifySuccess(): Boolean? {
    // remove reads and clears the flag, so it is seen once. Null means it was never set.
    return remove<Boolean>("passwordModifySuccess")
}

@Suppress("NOTHING_TO_INLINE")
inline fun <T : Any> SavedStateHandle.requireValue(key: String): T {
    // A missing key or a stored null throws a RuntimeException naming the key.
    return get<T>(key) ?: missingValue(key)
}

@Suppress("NOTHING_TO_INLINE")
inline fun SavedStateHandle.requireString(key: String): String {
    return get<String>(key) ?: missingValue(key)
}

@Suppress("NOTHING_TO_INLINE")
inline fun Bundle.getStateValue(s: String): String {
    return getString(s) ?: missingValue(s)
}

@Suppress("NOTHING_TO_INLINE")
inline fun SavedStateHandle.requireBoolean(
    propertyName: String
): Boolean {
    return get<Boolean>(propertyName) ?: missingValue(propertyName)
}

@Suppress("NOTHING_TO_INLINE")
inline fun SavedStateHandle.put(propertyName: String, value: Boolean) {
    this[propertyName] = value
}

/** The flag the current screen was opened with (its saved state holds its arguments); null when not given. */
fun getSavedBoolean(navigator: NavHostController, key: String): Boolean? =
    navigator.currentBackStackEntry?.savedStateHandle?.get<Boolean>(key)
