package app.login.tips

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import api.input.StatusEnum
import app.order.model.OrderRemind
import app.theme.AppTheme
import com.lorrara.android.R

/**
 * One meal-plan reminder of the client's settings: its meal plan, the minutes before, and its
 * switch, which hands the new state, the client kind and the meal plan's id to [err].
 */
@Composable
fun CartContent(modifier: Modifier, items: Any?, err: (Boolean, StatusEnum, String) -> Unit) {
    val remind = items as OrderRemind
    Row(modifier.padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(remind.mealPlanName, color = AppTheme.colors.textPrimary, style = AppTheme.typography.body)
            Text(stringResource(R.string.duration_minutes_desc, remind.minutesBefore.toString()), color = AppTheme.colors.textSecondary, style = AppTheme.typography.caption)
        }
        Switch(checked = remind.onOff, onCheckedChange = { err(it, StatusEnum.ClientMember, remind.mealPlanId) })
    }
}
