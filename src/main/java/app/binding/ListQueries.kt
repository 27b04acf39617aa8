/*
 * Answers one of three questions about a list held in state, with mode fixed at construction. The
 * return type differs by mode: Boolean, filtered List or Int.
 */
package app.binding

import androidx.compose.runtime.State

class ListQueries(
    val listState: State<*>,
    val mode: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (mode) {
            // Nine entries give false and ten or more give true.
            0 -> (listState.value as List<*>).size >= 10
            // Keeps only the entries whose destination uses the "composable" navigator
            1 -> (listState.value as List<*>).filter { (it as androidx.navigation.NavBackStackEntry).destination.navigatorName == "composable" }
            else -> (listState.value as List<*>).size
        }
    }
}
