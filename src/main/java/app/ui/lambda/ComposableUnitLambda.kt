/*
 * Shared two-argument composable bodies that take a composer and an integer of changed bits, and
 * skip to the end of the current group when the composer's check says not to execute. Every kind
 * runs the same steps and returns Unit.
 */
package app.ui.lambda

import androidx.compose.runtime.Composer as DefaultComposer
import app.state.shouldExecute
import kotlin.jvm.internal.Lambda

// Composable bodies that emit nothing and only honour the composer's skip check.
class ComposableUnitLambda(arity: Int, @JvmField val kind: Int) :
    Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as DefaultComposer
                val changed = (p2 as Number).toInt()
                // Passes the low bit of changed, and whether its low two bits differ from 2. For
                // example, changed = 6 gives 0 and false, while changed = 3 gives 1 and true.
                if (!composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val composer = p1 as DefaultComposer
                val changed = (p2 as Number).toInt()
                if (!composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val composer = p1 as DefaultComposer
                val changed = (p2 as Number).toInt()
                if (!composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }

    /**
     * Three arity-2 instances, one per kind.
     */
    companion object {
        @JvmField
        val INSTANCE_0 = ComposableUnitLambda(2, 0)

        @JvmField
        val INSTANCE_1 = ComposableUnitLambda(2, 1)

        @JvmField
        val INSTANCE_2 = ComposableUnitLambda(2, 2)
    }
}
