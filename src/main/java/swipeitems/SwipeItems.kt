/*
 * Renders one SwipeEntry as a Material 3 swipe-to-dismiss row with its title and a switch, in the
 * compiled form taking a Composer and changed flags. Every interaction leaves through the
 * callbacks. Besides the swipe state, the row keeps nothing of its own.
 */
package swipeitems

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Surface
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.state.invokeComposable
import records.SwipeEntry

object SwipeItems {
    /**
     * A swipeable row: a swipe hands [onSwipe] its direction and whether the row goes, the switch hands
     * [onChange] its value, a tap runs [onClick]. [onNavigate] is the row's link callback.
     */
    @JvmStatic
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNUSED_PARAMETER")
    fun swipeItem(
        entry: SwipeEntry, onSwipe: (Any?, Any?) -> Any?, onChange: (Any?) -> Any?, onClick: () -> Any?, onNavigate: (Any?) -> Any?,
        composer: Composer, changed: Int,
    ) = invokeComposable(composer, changed) {
        // Every proposed swipe value is reported before it is accepted. Settled gives false as the
        // second argument, and any other value gives true. Returning true always lets the box
        // move.
        val state = rememberSwipeToDismissBoxState(confirmValueChange = { value ->
            onSwipe(value, value != SwipeToDismissBoxValue.Settled)
            true
        })
        SwipeToDismissBox(state, backgroundContent = {}) {
            Surface {
                Row(Modifier.fillMaxWidth().clickable { onClick() }.padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(entry.title)
                    // The switch shows entry.checked and only reports the new value, so what it
                    // shows changes only when a new entry is passed in.
                    Switch(entry.checked, { onChange(it) })
                }
            }
        }
    }
}
