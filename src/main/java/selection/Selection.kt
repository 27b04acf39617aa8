/*
 * Draws the home page's bottom navigation bar: one item per tab, the tab at selectedIndex marked,
 * and each tap reporting its position.
 */
package selection

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.state.invokeComposable
import main.HomeTab

/** The home page's bottom tab bar over [items] (HomeTab), [selectedIndex] marked; a tap gives [onSelect] the index. */
fun ItemSelector(items: List<*>, onSelect: (Any?) -> Unit, selectedIndex: Int, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) {
        NavigationBar {
            // Each item must be a HomeTab, or the cast throws; onSelect gets the index, not the
            // tab.
            items.forEachIndexed { index, item ->
                val tab = item as HomeTab
                // A selectedIndex outside the list marks no item; for example, -1 leaves every
                // item unselected.
                NavigationBarItem(
                    selected = index == selectedIndex,
                    onClick = { onSelect(index) },
                    icon = { Icon(painterResource(tab.iconRes), null) },
                    label = { Text(stringResource(tab.titleRes)) },
                )
            }
        }
    }
