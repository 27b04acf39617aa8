/*
 * Handles a text field's changes in one of two modes, writes the accepted value into changedText,
 * and passes the new text to onChange. Mode 0 keeps the last text in selection and calls onChange
 * only when the text itself changed. Any other mode turns newlines into spaces and caps the text
 * at 150 graphemes. In that mode, selection holds a Boolean "at limit" flag instead of a String,
 * so a state shared across modes fails its cast.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.settings.TextUtils2 as TextLimiter

class TextFieldChangeHandler(
    val onChange: Function1<Any?, Unit>,
    val changedText: MutableState<TextFieldValue>,
    val selection: MutableState<Any?>,
    val mode: Int,
) : Function1<Any?, Unit> {
    override
    fun invoke(item: Any?) {
        when(mode){
            0 -> {
                val input = item as TextFieldValue
                changedText.value = input
                // A change that only moves the cursor keeps the same text, so it does not call
                // onChange.
                val int = (selection.value as String?) == input.annotatedString.text
                selection.value = input.annotatedString.text

                if (!int) {
                    onChange.invoke(input.annotatedString.text)
                }
            }
            else -> {
                var input = item as TextFieldValue
                val cpsString = input.annotatedString
                val cursorPosition = input.selection
                checkNotNull(changedText.value)

                checkNotNull(input)
                val txt = cpsString.text.replace("\n", " ")
                // Each newline becomes one space, so the text length stays the same and the
                // existing selection stays valid.
                input = input.copy(text = txt)

                val inputTextMaxLength = 150

                val ummFiatIc = TextLimiter.takeGraphemes(inputTextMaxLength, txt)

                checkNotNull(ummFiatIc)

                // The flag is true when the counted graphemes equal the 150 limit.
                selection.value = ummFiatIc.count == inputTextMaxLength

                // at the limit: insert only what still fits at the previous cursor
                if(selection.value as Boolean) {
                    val untFiatIc = TextLimiter.takeGraphemes(inputTextMaxLength, changedText.value.text).count
                    // If the previous text was below the limit, only as much of the new text as
                    // still fits is taken, starting at the old cursor. For example, with 148
                    // graphemes and the cursor at 10, pasting "abcde" keeps "ab" and puts the
                    // cursor at 12.
                    if (untFiatIc < inputTextMaxLength) {
                        val tail = txt.substring(changedText.value.selection.start)
                        val ummUserNotice = TextLimiter.takeGraphemes(inputTextMaxLength - untFiatIc, tail).maxLength
                        val inserted = tail.substring(0, ummUserNotice)
                        val before = changedText.value.text.substring(
                            0, changedText.value.selection.start
                        )

                        val after = changedText.value.text.substring(
                            changedText.value.selection.start
                        )

                        input = input.copy(before + inserted + after, TextRange(
                            changedText.value.selection.start + ummUserNotice,
                            changedText.value.selection.start + ummUserNotice))

                    } else if (cpsString.text == changedText.value.text) {
                        input = changedText.value.copy(
                            selection = TextRange(
                                cursorPosition.start.coerceIn(0,
                                    changedText.value.text.length),
                                cursorPosition.start.coerceIn(0,
                                    changedText.value.text.length)
                            )
                        )
                    } else {
                        // Otherwise an edit to text that is already full is rejected, and the
                        // previous value is kept.
                        input = changedText.value
                    }
                }

                changedText.value = input
                // onChange runs on every call in this mode, even when the edit was rejected.
                onChange.invoke(changedText.value.text)
            }
        }
    }
}
