/*
 * Flips a boolean state and marks a ConstraintState dirty. Every kind, including the else branch,
 * does the same two steps in the same order, so kind does not change the result.
 */
package app.product.ui

import app.constraint.ConstraintState
import app.state.StateHolder
import app.state.getValue
import app.state.setValue
import app.constraint.isDirty
import kotlin.jvm.internal.Lambda

/**
 * It takes no arguments, as Lambda(0) states. Each call reverses the current value, so two calls
 * bring the state back to where it started, while isDirty stays true.
 */
class ToggleStateLambda(val state: StateHolder<Boolean>, val constraintState: ConstraintState, val kind: Int) : Lambda<Unit>(0), () -> Unit {
  override operator fun invoke(): Unit {
    when (kind) {
        0 -> {
            // The new value is the negation of the value read just before it. Calls on one thread
            // therefore alternate true and false.
            state.setValue(!state.getValue())
            // The flag is set after the state changes and is only ever set to true here. Nothing
            // in this class clears it.
            constraintState.isDirty = true
        }

        1 -> {
            state.setValue(!state.getValue())
            constraintState.isDirty = true
        }

        2 -> {
            state.setValue(!state.getValue())
            constraintState.isDirty = true
        }

        3 -> {
            state.setValue(!state.getValue())
            constraintState.isDirty = true
        }

        4 -> {
            state.setValue(!state.getValue())
            constraintState.isDirty = true
        }

        5 -> {
            state.setValue(!state.getValue())
            constraintState.isDirty = true
        }

        6 -> {
            state.setValue(!state.getValue())
            constraintState.isDirty = true
        }

        7 -> {
            state.setValue(!state.getValue())
            constraintState.isDirty = true
        }

        8 -> {
            state.setValue(!state.getValue())
            constraintState.isDirty = true
        }

        9 -> {
            state.setValue(!state.getValue())
            constraintState.isDirty = true
        }

        10 -> {
            state.setValue(!state.getValue())
            constraintState.isDirty = true
        }

        11 -> {
            state.setValue(!state.getValue())
            constraintState.isDirty = true
        }

        12 -> {
            state.setValue(!state.getValue())
            constraintState.isDirty = true
        }

        else -> {
            state.setValue(!state.getValue())
            constraintState.isDirty = true
        }
    }
  }
}
