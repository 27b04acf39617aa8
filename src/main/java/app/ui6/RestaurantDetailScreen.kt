/*
 * Shows the tableware choice sheet and returns the pick through the previous back stack entry's
 * saved state. RestaurantDetailScreen.content is the compiled-form entry point: it ignores
 * viewModel and passes the current choice and the remember flag to TablewareSheet. The sheet keeps
 * the checkbox in local state seeded from rememberTableware. A tap on a choice writes both values
 * and then pops.
 */
package app.ui6

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.R
import app.request.Tableware
import app.state.invokeComposable
import app.theme.LocalAppColors
import app.theme.LocalAppTypography

/**
 * The tableware sheet of the order form (the login graph's sheet BottomSheetContent2 kind 4, route
 * "sheet/tableware"): a row per choice and "remember my choice". A tap hands the choice back to the
 * page that opened the sheet under the keys its result reader takes ("tableware",
 * "rememberTableware") and closes the sheet.
 */
object RestaurantDetailScreen {
    fun content(navigator: NavHostController, rememberTableware: Boolean, tableware: Tableware, viewModel: Any?, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { TablewareSheet(navigator, rememberTableware, tableware) }
}

@Composable
private fun TablewareSheet(navigator: NavHostController, rememberTableware: Boolean, tableware: Tableware) {
    // The state is seeded only once, so if rememberTableware changes while the sheet is shown, the
    // checkbox is not reset.
    var remember by remember { mutableStateOf(rememberTableware) }
    Column(Modifier.fillMaxWidth().padding(vertical = 20.dp)) {
        Text(
            stringResource(R.string.tableware),
            Modifier.align(Alignment.CenterHorizontally),
            color = LocalAppColors.current.titleText,
            style = LocalAppTypography.current.title,
        )
        // Only these two choices are offered. The current tableware gets a check mark prefix; any
        // other value marks no row.
        listOf(Tableware.None to R.string.tableware_none, Tableware.QuantityOfDishes to R.string.tableware_by_dishes).forEach { (choice, label) ->
            Text(
                (if (choice == tableware) "✓ " else "") + stringResource(label),
                Modifier.fillMaxWidth().clickable {
                    // The values are written before popBackStack, so they are already in saved
                    // state when the previous page resumes. Without a previous entry nothing is
                    // written, but the sheet still closes.
                    navigator.previousBackStackEntry?.savedStateHandle?.let {
                        it["tableware"] = choice
                        // Ticking the checkbox alone sends nothing; its value leaves only together
                        // with a choice tap.
                        it["rememberTableware"] = remember
                    }
                    navigator.popBackStack()
                }.padding(horizontal = 32.dp, vertical = 16.dp),
                color = LocalAppColors.current.primaryText,
            )
        }
        Row(Modifier.padding(horizontal = 20.dp), verticalAlignment = Alignment.CenterVertically) {
            Checkbox(remember, { remember = it })
            Text(stringResource(R.string.remember_choice), color = LocalAppColors.current.secondaryText)
        }
    }
}
