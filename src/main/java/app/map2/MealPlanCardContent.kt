/*
 * Draws the meal plan card in one of two forms, chosen by kind. Kind 0 is a top bar with a close
 * icon and the plan's title and first subtitle centred. Any other kind hands the plan to
 * showMealPlanMap. Both forms use the same onClick lambda, either as the close icon's action or as
 * the item click. The class holds its inputs and is called like a composable function through
 * invoke.
 */
package app.map2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.ui5.showMealPlanMap
import app.ui4.ComposeComponents.IconWithLabel
import com.lorrara.android.data.model.MealPlanForMap

internal class MealPlanCardContent(
    private val kind: Int,
    private val mealPlan: MealPlanForMap,
    private val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // statusBarsPadding pushes the bar below the status bar, and heightIn lets it grow
                // with its content but never below 44dp.
                Box(
                    modifier = Modifier.statusBarsPadding().fillMaxWidth().heightIn(min = 44.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The icon takes its TopStart place from the Box, while the Column below is
                    // centred on its own, so the two overlap rather than stack.
                    IconWithLabel(iconRes = R.drawable.icon_merchant_close_outline, modifier = Modifier, onClick = onClick)

                    Column(
                        modifier = Modifier.align(Alignment.Center).wrapContentSize(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Text(
                            text = mealPlan.title,
                            modifier = Modifier,
                            color = AppTheme.colors.textPrimary,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = AppTheme.typography.title,
                        )
                        // Only the first subtitle is shown; an empty subtitle list gives an empty
                        // string instead of failing.
                        Text(
                            text = mealPlan.subTitles.firstOrNull()?.text ?: "",
                            modifier = Modifier,
                            color = AppTheme.colors.textSecondary,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = AppTheme.typography.labelSmall
                        )
                    }
                }
            }
            else -> {
                showMealPlanMap(map = mealPlan, onItemClick = onClick)
            }
        }
    }
}
