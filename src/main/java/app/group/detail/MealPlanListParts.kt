package app.group.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import api.input.Meal
import app.order.model.getMealTypeTitleRes
import app.theme.AppTheme
import app.ui4.ComposeComponents
import com.lorrara.android.data.model.GroupResource
import kotlinx.collections.immutable.PersistentList

// The pieces MealPlanListItems (a meal group's takeaway or cafeteria plan list) names.

/** The plan's icon click: hands the plan to the list's click callback (kind tells the two lists apart). */
class AddressRemark(
    private val onClick: (GroupResource) -> Unit,
    private val resource: GroupResource,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() = onClick(resource)
}

/** A drawable icon; a null [tint] keeps the drawable's own colours. */
@Composable
internal fun ResourceIcon(id: Int, modifier: Modifier, tint: Color?) =
    ComposeComponents.ResourceIcon(id, modifier, tint = tint)

/** A plan's row text: its name, its second name and the meals it serves. */
@Composable
internal fun ComposeComponents.SubtitleLabel(
    title: String,
    subtitle: String,
    meals: PersistentList<Meal>,
    modifier: Modifier = Modifier,
) {
    Column(modifier) {
        Text(title, color = AppTheme.colors.textPrimary, style = AppTheme.typography.bodyMedium)
        if (subtitle.isNotEmpty()) Text(subtitle, color = AppTheme.colors.textSecondary, style = AppTheme.typography.captionRegular)
        if (meals.isNotEmpty()) {
            Text(meals.map { stringResource(it.getMealTypeTitleRes()) }.joinToString(" / "),
                color = AppTheme.colors.textTertiary, style = AppTheme.typography.captionRegular)
        }
    }
}
