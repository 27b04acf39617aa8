/*
 * Writes an int taken from a callback argument into a Compose MutableIntState, with varType fixing
 * both the expected argument type and what is read from it. Variants store a plain Int, the line
 * count of a TextLayoutResult, the pixel height of a LayoutCoordinates, or the bottom edge of that
 * layout in root coordinates. A few variants write only while the state is still 0. The argument
 * is cast with as, so an argument of another type makes the call throw.
 */
package app.callbacks

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextLayoutResult

/**
 * Stores an int taken from the callback argument (the value itself, a line count
 * or a measured height) into [intS]; [varType] selects the variant.
 */
class IntStateSetter(
    private val intS: MutableIntState,
    private val varType: Int
) : (Any?) -> Unit {
    /**
     * Nothing is returned; callers see the result only through intS, and writing intValue lets
     * Compose readers of that state recompose.
     */
    override fun invoke(p1: Any?) {
        when (varType) {
            0 -> {
                // Types 0, 1, 5, 6 and 14 store the Int unchanged.
                val x = p1 as Int
                x.also { intS.intValue = it }
            }
            1 -> {
                (p1 as Int).also { intS.intValue = it }
            }
            2 -> {
                // Types 2, 4, 7, 9 and 12 store how many lines the text laid out to; text wrapping
                // onto 3 lines stores 3.
                val it = p1 as TextLayoutResult
                intS.intValue = it.lineCount
            }
            3 -> {
                val it = p1 as LayoutCoordinates
                // Type 3 writes only while the state is 0: callbacks with heights 0, 48 and 60
                // leave 48, and a zero height keeps the slot open for a later call.
                if (intS.intValue == 0) {
                    intS.intValue = it.size.height
                }
            }
            4 -> {
                val it = p1 as TextLayoutResult
                intS.intValue = it.lineCount
            }
            5 -> {
                val x = p1 as Int
                x.also { intS.intValue = it }
            }
            6 -> {
                (p1 as Int).also { intS.intValue = it }
            }
            7 -> {
                val it = p1 as TextLayoutResult
                intS.intValue = it.lineCount
            }
            8 -> {
                val x = p1 as Int
                // Type 8 applies the same write-once-while-zero rule to a plain Int.
                if (intS.intValue == 0) {
                    intS.intValue = x
                }
            }
            9 -> {
                val it = p1 as TextLayoutResult
                intS.intValue = it.lineCount
            }
            10 -> {
                // Types 10 and 11 overwrite the state with the current height in pixels on every
                // call.
                intS.intValue = (p1 as LayoutCoordinates).size.height
            }
            11 -> {
                intS.intValue = (p1 as LayoutCoordinates).size.height
            }
            12 -> {
                val it = p1 as TextLayoutResult
                intS.intValue = it.lineCount
            }
            13 -> {
                val it = p1 as LayoutCoordinates
                // Bottom edge: the y of localToRoot(Offset.Zero) plus the height, truncated by toInt. For
                // 120.6 + 40 this gives 160.
                intS.intValue = (it.localToRoot(Offset.Zero).y + it.size.height).toInt()
            }
            14 -> {
                (p1 as Int).also { intS.intValue = it }
            }
            15 -> {
                val it = p1 as LayoutCoordinates
                // Type 15 and every unlisted varType compute the same root-relative bottom edge as
                // type 13.
                intS.intValue = (it.localToRoot(Offset.Zero).y + it.size.height).toInt()
            }
            else -> {
                val it = p1 as LayoutCoordinates
                intS.intValue = (it.localToRoot(Offset.Zero).y + it.size.height).toInt()
            }
        }
    }
}
