package sheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.Navigator

/** A destination shown in a bottom sheet: its [content] is composed in the sheet's column. */
class SheetDestination(
    navigator: Navigator<out NavDestination>,
    val content: @Composable ColumnScope.(NavBackStackEntry) -> Unit,
) : NavDestination(navigator)

/** Told of the back stack entry whose sheet was shown or dismissed. */
fun interface SheetEntryCallback {
    fun onEntry(entry: NavBackStackEntry)
}
