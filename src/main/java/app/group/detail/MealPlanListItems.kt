/*
 * Renders a block of meal-plan resource rows inside a lazy list. The caller builds a
 * MealPlanListItems with the resources and callbacks, then calls invoke from a LazyItemScope.
 * invoke maps kind to a title, a top padding and two kind codes, and passes them to
 * MealPlanSection. That section draws the title, then a card with one row per resource and a
 * closing add button. Icon taps go to onResourceClick and the button tap goes to onClose.
 */
package app.group.detail

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorrara.android.R
import com.lorrara.android.data.model.GroupResource
import app.cart.detail.toPersistentList
import app.cart.detail.TextFormatUtils
import app.auth3.DefaultValueProvider
import app.theme.AppTheme
import app.ui4.ComposeComponents
import app.ui4.LabelWidgets
import app.cart.detail.AddItemButton

/**
 * Holds the data and callbacks for one block, and kind selects between two fixed layouts.
 */
internal class MealPlanListItems(
    private val resources: List<GroupResource>,
    private val onClose: () -> Unit,
    private val onResourceClick: (GroupResource) -> Unit,
    private val kind: Int,
) {

    @Composable
    @Suppress("FunctionName", "ComposableFunctionName")
    fun LazyItemScope.invoke() {
        // Only kind 0 gets the first layout, and any other value, such as 1 or -1, falls to the
        // else branch.
        if (kind == 0) {
            // Passes the title, 24 dp of top padding, resource kind 1 and close kind 2.
            MealPlanSection(
                R.string.wt_uev,
                24,
                1,
                2,
            )
        } else {
            // Passes the title, 30 dp of top padding, resource kind 0 and close kind 1.
            MealPlanSection(
                R.string.wt_tvS,
                30,
                0,
                1,
            )
        }
    }

    @Composable
    @Suppress("ComposableFunctionName")
    private fun LazyItemScope.MealPlanSection(
        @StringRes titleId: Int,
        topPadding: Int,
        resourceKind: Int,
        closeKind: Int,
    ) {
        // Dp values for the start and end inset and for the gap between the title and the card.
        val horizontal = 16
        val vertical = 8
        Text(
            color = AppTheme.colors.textPrimary,
            modifier = Modifier.padding(start = horizontal.dp, top = topPadding.dp),
            text = stringResource(titleId),
            style = AppTheme.typography.bodyMedium,
        )

        Column(
            modifier = Modifier
                .padding(top = vertical.dp)
                .background(AppTheme.colors.cardBackground, AppTheme.shapes.card),
        ) {
            // With an empty list the card holds only the add button.
            for (current in resources) {
                // A missing edit flag falls back to the value from the provider.
                val allowEdit =
                    TextFormatUtils.orDefault(current.isAllowEdit, remember { DefaultValueProvider(13) })
                Row(
                    modifier = Modifier.heightIn(min = 86.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Keyed on the callback and the resource, so the click wrapper is rebuilt only
                    // when either of them changes.
                    val onIconClick = remember(onResourceClick, current) {
                        AddressRemark(onResourceClick, current, resourceKind)
                    }
                    // When editing is not allowed, the icon is disabled, swapped and tinted with
                    // the primary color, and when it is allowed the icon keeps its own colors.
                    // Padding before and after the oval clip adds spacing outside the tap area and
                    // room inside it.
                    ResourceIcon(
                        id = if (allowEdit) R.drawable.s4 else R.drawable.tm,
                        modifier = Modifier
                            .padding(vertical.dp)
                            .clip(AppTheme.shapes.oval)
                            .clickable(enabled = allowEdit, onClick = onIconClick)
                            .padding(vertical.dp),
                        tint = if (allowEdit) null else AppTheme.colors.primary,
                    )

                    ComposeComponents.SubtitleLabel(
                        current.name,
                        current.subName,
                        current.mealTypeList.toPersistentList(),
                        modifier = Modifier
                            .padding(top = 14.dp, end = horizontal.dp, bottom = 14.dp)
                            .fillMaxWidth()
                    )
                }

                // Drawn after each row and indented from the start by the horizontal inset.
                LabelWidgets.ProgressIndicator(
                    modifier = Modifier.padding(start = horizontal.dp)
                )
            }
            // Rebuilt only when onClose changes, and it carries the closeKind this section
            // received.
            val onButtonClick =
                remember(onClose) { BackClickLambda(closeKind, onClose) }
            AddItemButton(onButtonClick)
        }
    }
}
