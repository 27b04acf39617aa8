/*
 * Writes values from Compose and WebView callbacks into one MutableState, with index selecting how
 * the argument is cast and transformed before it is stored. Many indexes store the argument as it
 * is. Others store a measurement taken from a text layout or from layout coordinates, cap a string
 * by byte count or by length, or hand a picked Uri to a pending ValueCallback held in the same
 * state. An argument of the wrong type for its index fails the cast, and the else branch treats
 * every index past 28 as a Boolean.
 */
package app.ui4

import android.net.Uri
import android.webkit.ValueCallback
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.text.TextLayoutResult
import app.order.model.BindCard

class StateUpdateCallback(
    private val index: Int,
    private val state: MutableState<Any?>
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (index) {
            0 -> {
                val text = it as String
                val encoded = text.toByteArray()
                // Only strings longer than 10 UTF-8 bytes are cut: "abcdefghijk" (11 bytes) keeps
                // 10 characters, because the eleventh would bring the total to 11 when 10 are
                // already used.
                state.value = if (encoded.size > 10) {
                    // Keeps at most 10 bytes, each character counting as no more than 2;
                    // the character crossing the limit is kept while the limit was not yet reached
                    var index = 0
                    var totalBytes = 0
                    var count = 0
                    while (index < text.length) {
                        // A character that takes three UTF-8 bytes is counted as 2 here, so the
                        // running total can be smaller than the string's real encoded size.
                        val size = text[index].toString().toByteArray().size.coerceAtMost(2)
                        val nextTotal = size + totalBytes
                        if (nextTotal <= 10) {
                            count++
                            index++
                            totalBytes = nextTotal
                            continue
                        }
                        // Example: "a" followed by five three-byte characters counts 1, 3, 5, 7,
                        // 9. The fifth of those would reach 11, but 9 is still under 10, so it is
                        // kept and 6 characters remain.
                        if (totalBytes < 10) {
                            count++
                        }
                        break
                    }
                    println(count)
                    text.substring(0, count)
                } else text
            }

            1 -> {
                val text = it as TextLayoutResult
                // Stores true when the laid-out text overflows its bounds.
                state.value = text.hasVisualOverflow
            }

            2 -> {
                val text = it as TextLayoutResult
                // Stores whether the first line, index 0, was ellipsized.
                state.value = text.isLineEllipsized(0)
            }

            3 -> {
                state.value = it as Boolean
                state.value.toString()
            }

            4 -> state.value = it as String
            5 -> state.value = it as String
            6 -> state.value = it as String
            7 -> {
                it as LayoutCoordinates
                // Stores the bounds relative to the root layout as a Rect.
                state.value = it.boundsInRoot()
            }

            8 -> {
                it as LayoutCoordinates
                val parent = it.parentLayoutCoordinates
                // The y of the position in the parent. With no parent this is 0f.
                state.value = parent?.localPositionOf(it, Offset.Zero)?.y ?: 0f
            }

            9 -> {
                it as Offset
                // Only the x of the offset is kept.
                state.value = it.x
            }

            10 -> state.value = it as Boolean

            11 -> {
                it as TextLayoutResult
                // Checks the last line. This branch only ever sets true, so once an ellipsis has
                // been seen, a later layout without one does not clear it.
                if (it.isLineEllipsized(it.lineCount - 1)) {
                    state.value = true
                }
            }

            12 -> {
                it as TextLayoutResult
                // The state must already hold a Boolean or the cast fails. It turns true once the
                // text lays out on more than one line and then stays true.
                if (!(state.value as Boolean) && it.lineCount > 1) {
                    state.value = true
                }
            }

            13 -> state.value = it as String
            14 -> {
                it as Boolean
                // Whatever Boolean arrives, the state is reset to false.
                state.value = false
            }
            15 -> {
                val text = it as String
                // Stores the string without its leading whitespace; trailing whitespace is kept.
                state.value = text.trimStart()
            }

            16 -> state.value = it as Boolean
            17 -> {
                it as LayoutCoordinates
                // Stores the measured size in pixels as an IntSize.
                state.value = it.size
            }

            18 -> state.value = it as String
            19 -> state.value = it as String
            20 -> state.value = it as String
            21 -> state.value = it as Boolean
            22 -> {
                val text = it as String
                // Input longer than 20 characters is dropped and the previous value stays, so a
                // 21-character string changes nothing.
                if (text.length <= 20) {
                    state.value = text
                }
            }

            23 -> {
                val uri = it as Uri?
                if (uri == null) {
                    @Suppress("UNCHECKED_CAST")
                    (state.value as ValueCallback<Array<Uri>?>?)?.onReceiveValue(null)
                } else {
                    @Suppress("UNCHECKED_CAST")
                    (state.value as ValueCallback<Array<Uri>?>?)?.onReceiveValue(arrayOf(uri))
                }
                // Clearing the state afterwards means the callback receives at most one value; a
                // second Uri finds null and nothing is delivered.
                state.value = null
            }

            24 -> {
                val uri = it as Uri?
                if (uri == null) {
                    @Suppress("UNCHECKED_CAST")
                    (state.value as ValueCallback<Array<Uri>?>?)?.onReceiveValue(null)
                } else {
                    @Suppress("UNCHECKED_CAST")
                    (state.value as ValueCallback<Array<Uri>?>?)?.onReceiveValue(arrayOf(uri))
                }
                // Clears the state after delivery in the same way as index 23, so the callback is
                // used at most once.
                state.value = null
            }

            25 -> state.value = it as String
            26 -> state.value = it as BindCard
            27 -> state.value = it as Boolean
            28 -> state.value = it as Boolean
            else -> state.value = it as Boolean
        }
    }
}
