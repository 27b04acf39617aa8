/*
 * Turns two state holders into one on-demand value, where mode picks the question asked. Mode 0
 * looks up a HomePage by the index in a PageSelection. Any other mode returns a Boolean that is
 * true only when the count is exactly one and that single entry's route is "home". Both state
 * values are read fresh on every call, so nothing is cached between calls.
 */
package app.binding

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.navigation3.HomePage
import model.PageSelection
import navigation.Destination

class HomeItemProvider(
    val indexState: State<*>,
    val itemsState: MutableState<*>,
    val mode: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        var result: Any? = null
        val items: State<*> = itemsState
        val index: State<*> = indexState
        when (mode) {
            0 -> {
                // A null selection returns null. For example, index 2 over a three-page list
                // returns the third page.
                val selection = index.value as PageSelection?
                if (selection != null) {
                    result = (items.value as List<*>)[selection.index] as HomePage
                }
                return result
            }
            else -> {
                // Worked cases: count 2 gives false without reading items. Count 1 with a null
                // entry or a null destination leaves result null, and null != "home" gives false.
                // Count 1 with route "home" gives true.
                val count = (index.value as Number).toInt()
                var isHome = true
                if (count == 1) {
                    val entry = items.value as androidx.navigation.NavBackStackEntry?
                    if (entry != null) {
                        val destination = entry.destination
                        if (destination != null) {
                            result = destination.route
                        }
                    }
                    val homeDestination = Destination.HOME
                    if (result != "home") {
                        isHome = false
                    }
                } else {
                    isHome = false
                }
                return isHome
            }
        }
    }
}
