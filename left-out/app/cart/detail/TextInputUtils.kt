// Not built: performFallback and selectLeadingWord, Compose's handwriting-gesture text editing (a library internal merged into this file); nothing in the app calls them; see README "Left out".
// @@ -4,7 +3,0 @@ import android.os.Bundle
import android.view.inputmethod.HandwritingGesture
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.SetSelectionCommand
// @@ -14,5 +6,0 @@
// Commits the gesture's fallback text; 5 = fallback performed, 3 = failed.
private fun performFallback(gesture: HandwritingGesture, editCommandConsumer: (EditCommand) -> Unit): Int {
    return gesture.fallbackText?.let { editCommandConsumer(CommitTextCommand(it, 1)); 5 } ?: 3
}

// @@ -34,51 +21,0 @@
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

