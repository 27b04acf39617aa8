/*
 * Casts its single argument to a type chosen by opcode, then runs the stored action. A mismatched
 * argument makes the cast throw before the action runs. Opcodes 0 and 12 skip a null action, while
 * the other opcodes use !! and throw on one. The action's result is discarded except for opcode
 * 15, and every other path returns Unit.
 */
package app.camera2

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.geometry.Offset
import coil.compose.AsyncImagePainter.State.Error
import coil.compose.AsyncImagePainter.State.Success

class ActionCallback(val opcode: Int, val action: (() -> Any?)?) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        when (opcode) {
            // Opcode 0 runs the action only if it is present.
            0 -> { (o as Float); action?.invoke() }
            1 -> { (o as Float); action!!.invoke() }
            2 -> { (o as Success); action!!.invoke() }
            3 -> { (o as Error); action!!.invoke() }
            4 -> { (o as Success); action!!.invoke() }
            5 -> { (o as Error); action!!.invoke() }
            6 -> { (o as Int); action!!.invoke() }
            7 -> { (o as KeyboardActionScope); action!!.invoke() }
            8 -> { (o as KeyboardActionScope); action!!.invoke() }
            9 -> { (o as KeyboardActionScope); action!!.invoke() }
            10 -> { (o as Int); action!!.invoke() }
            11 -> { (o as KeyboardActionScope); action!!.invoke() }
            // The cast to Offset? lets a null argument through.
            12 -> { (o as Offset?); action?.invoke() }
            // The action fires only strictly above 50, so 50f does nothing and 50.5f runs it.
            13 -> { val v = o as Float; if (v > 50f) action!!.invoke() }
            14 -> { (o as KeyboardActionScope); action!!.invoke() }
            // The argument is not cast here, and the action's own result is passed back to the
            // caller.
            15 -> return action!!.invoke()
            16 -> { (o as KeyboardActionScope); action!!.invoke() }
            17 -> { (o as KeyboardActionScope); action!!.invoke() }
            else -> { (o as KeyboardActionScope); action!!.invoke() }
        }
        return Unit
    }
}
