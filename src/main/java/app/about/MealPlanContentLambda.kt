/*
 * Renders one of two composable bodies, chosen by kind, from a three-argument function that the
 * caller invokes inside composition. Kind 0 builds a card of three tappable option rows and a
 * confirm button pinned to the bottom. All of these share one remembered int state, which starts
 * at index and is compared with index to decide whether the button is enabled-looking. Every other
 * kind renders a single meal plan row, with an inset divider above it when index is above zero.
 * Because the body calls remember and reads composition locals, invoke must run inside a
 * composition.
 */
package app.about

import J2.B_2
import actions.ConfirmSelectionAction
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorrara.android.data.model.MealPlanForMap
import components.ItemClickAction
import components.ListDivider
import components.PrimaryButton
import components.SelectionIndicator
import theme.LocalAppColors
import ui.AppTheme
import ui.MealPlanItem

/**
 * Composable content lambdas merged into one class; [kind] selects which one runs.
 */
class MealPlanContentLambda(
    val index: Int,
    val first: Any?,
    val second: Any?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Only p1 is read, and only by kind 0 as the screen padding; p2 and p3 are ignored in both
     * branches.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                // These unchecked casts throw ClassCastException if the constructor arguments do
                // not match the kind, so kind 0 needs a Context in first and a B_2 in second.
                val context = first as Context
                val navController = second as B_2
                val padding = p1 as PaddingValues
                // remember has no keys, so the state takes index only on the first composition and
                // keeps later taps across recompositions; a new index passed on recomposition does
                // not reset it.
                val selected = remember { mutableIntStateOf(index) }
                // The button is highlighted only once the choice differs from the initial one
                val changed = index != selected.intValue
                // For example, with index 2 and no tap yet, selected is 2, changed is false and
                // the button uses the disabled color; after a tap that stores 0, changed becomes
                // true and primary is used.
                val buttonColor = if (changed) LocalAppColors.current.primary else LocalAppColors.current.disabled
                Column(modifier = Modifier.padding(padding)) {
                    Column(
                        modifier = Modifier
                            .padding(horizontal = 16.dp, vertical = 32.dp)
                            .fillMaxWidth()
                            .clip(AppTheme.shapes.card)
                            .background(AppTheme.colors.surface)
                    ) {
                        // Each row fills the width, is at least 52dp tall and is clickable over
                        // its whole area; the keyless remember keeps one handler per row, bound to
                        // the same state object read below.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .heightIn(min = 52.dp)
                                .clickable(onClick = remember { SelectOptionAction(selected, 0) })
                                .padding(horizontal = 16.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = stringResource(2131951984),
                                modifier = Modifier.weight(1f),
                                color = AppTheme.colors.textPrimary,
                                style = AppTheme.typography.body
                            )
                            // The indicator reads selected.intValue during composition, so it
                            // redraws whenever any row writes a new value into the shared state.
                            SelectionIndicator(selected.intValue == 1, SelectedMarks.first)
                        }
                        ListDivider(height = 16.dp)
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .heightIn(min = 52.dp)
                                .clickable(onClick = remember { SelectOptionAction(selected, 1) })
                                .padding(horizontal = 16.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = stringResource(2131952199),
                                modifier = Modifier.weight(1f),
                                color = AppTheme.colors.textPrimary,
                                style = AppTheme.typography.body
                            )
                            SelectionIndicator(selected.intValue == 2, SelectedMarks.second)
                        }
                        ListDivider(height = 16.dp)
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .heightIn(min = 52.dp)
                                .clickable(onClick = remember { SelectOptionAction(selected, 2) })
                                .padding(horizontal = 16.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = stringResource(2131952300),
                                modifier = Modifier.weight(1f),
                                color = AppTheme.colors.textPrimary,
                                style = AppTheme.typography.body
                            )
                            SelectionIndicator(selected.intValue == 0, SelectedMarks.third)
                        }
                    }
                    // The weight(1f) transparent divider takes up all leftover height in the outer
                    // Column, which pushes the button box to the bottom of the screen.
                    ListDivider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        color = Color.Transparent
                    )
                    // The 110dp box gives the 52dp button 12dp of top padding and leaves the rest
                    // as space below it.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(110.dp)
                    ) {
                        // The button color comes from changed, so it shifts between primary and
                        // disabled as the selection moves away from the initial index or back to
                        // it.
                        PrimaryButton(
                            textRes = 2131952202,
                            modifier = Modifier
                                .padding(start = 16.dp, top = 12.dp, end = 16.dp)
                                .fillMaxWidth()
                                .height(52.dp),
                            backgroundColor = buttonColor,
                            textColor = AppTheme.colors.surface,
                            onClick = remember(changed, context, navController) {
                                // Keying remember on changed rebuilds the action when that flag
                                // flips, so the action never holds an outdated changed value; it
                                // gets the live selected state instead of a copied int.
                                ConfirmSelectionAction(1, context, navController, selected, changed)
                            }
                        )
                    }
                }
            }
            else -> {
                // Every kind other than 0 lands here, with first holding the meal plan and second
                // its open callback.
                val item = first as MealPlanForMap
                @Suppress("UNCHECKED_CAST")
                val openClick = second as (MealPlanForMap) -> Unit
                // Index 0 gets no divider, so the first row has none above it; index 1 and later
                // get a divider inset by 16dp from the start.
                if (index > 0) {
                    ListDivider(
                        modifier = Modifier.padding(start = 16.dp)
                    )
                }
                MealPlanItem(
                    item = item,
                    onItemClick = remember(openClick, item) {
                        ItemClickAction(openClick, item, 3)
                    }
                )
            }
        }
    }
}
