/*
 * Wraps a numbered state change in a no-argument function: invoke switches on index and writes to
 * the MutableState, either setting true or false, flipping a Boolean or storing a Tableware value.
 * The secondary constructors keep only an index and the state, and the six-argument one always
 * fixes the index at 10. Indices 5, 6 and 10 read the state and then throw, and any index outside
 * 0 to 28 writes false.
 */
package app.login3

import app.list.ListHolder
import app.request.Tableware
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class StateSetterAction(val index: Int, val state: MutableState<Any?>) : () -> Unit {

    // Only the index and the state are kept; the other arguments are unused.
    constructor(onDone: () -> Unit, state: MutableState<Any?>, index: Int) : this(index, state)

    /**
     * Objects built this way always get index 10, so their invoke always throws; the list holder,
     * callback, scope and the second and third states are dropped.
     */
    constructor(
        listHolder: ListHolder,
        onResult: (Any?) -> Unit,
        scope: CoroutineScope,
        state: MutableState<Any?>,
        secondState: MutableState<Any?>,
        thirdState: MutableState<Any?>,
    ) : this(10, state)

    override fun invoke() {
        when (index) {
            10 -> 	{
                // The cast is to a nullable String, so null passes, while any other non-String
                // value throws ClassCastException before the line below.
                val value = state.value as String?
                // The context is never initialized on this path, so it always fails.
                throw UninitializedPropertyAccessException("lateinit property context has not been initialized")
            }
            9 -> state.value = false
            8 -> state.value = true
            7 -> state.value = true
            6 -> {
                // This cast is to a non-null String, so a null or non-String value fails here
                // before the explicit throw.
                val bffHeader = state.value as String
                throw UninitializedPropertyAccessException("lateinit property context has not been initialized")
            }
            5 -> {
                val bffHeader = state.value as String
                throw UninitializedPropertyAccessException("lateinit property context has not been initialized")
            }
            // Toggles need the state to hold a non-null Boolean, otherwise the cast fails; for
            // example, true becomes false.
            4 -> 	state.value = !(state.value as Boolean)
            3 -> 	state.value = !(state.value as Boolean)
            2 -> state.value = false
            1 -> state.value = false
            0 -> state.value = true
            11 -> state.value = false
            12 -> state.value = false
            13 -> state.value = true
            14 -> state.value = true
            15 -> state.value = false
            16 -> state.value = true
            17 -> state.value = false
            18 -> state.value = false
            19 -> state.value = true
            20 -> state.value = false
            21 -> state.value = true
            22 -> state.value = false
            23 -> state.value = true
            24 -> state.value = false
            // The state is typed Any?, so it can hold Tableware values as well as Booleans; a
            // toggle on a state holding one of these would fail its cast.
            25 -> state.value = Tableware.QuantityOfDishes
            26 -> state.value = Tableware.None
            27 -> 	state.value = !(state.value as Boolean)
            28 -> 	state.value = !(state.value as Boolean)
            else -> state.value = false
        }
    }
}
