/*
 * Sets the system navigation bar to barColor with light icons, and runs again only when barColor
 * changes between recompositions.
 */
package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.SystemUiController

@Composable
fun NavigationBarColorEffect(windowHolder: SystemUiController, barColor: Color) {
    LaunchedEffect(barColor) {
        windowHolder.setNavigationBarColor(barColor, darkIcons = false)
    }
}
