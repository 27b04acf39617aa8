package app.group

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import app.theme.AppTheme
import com.lorrara.android.R
import com.lorrara.android.data.model.GroupNode
import kotlinx.collections.immutable.ImmutableList

/**
 * The home page's meal group sheet: its title, a close button, the current group's edit row and one row per group,
 * the current one marked; a row's tap hands its group to [onSelect].
 */
@Composable
fun GroupSheet(
    title: String,
    current: GroupNode?,
    groups: ImmutableList<GroupNode>?,
    onSelect: (GroupNode) -> Any?,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyColumn(modifier) {
        item {
            Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(title, Modifier.weight(1f), style = AppTheme.typography.title, color = AppTheme.colors.textPrimary)
                TextButton(onClick = onClose) { Text(stringResource(R.string.cancel)) }
            }
        }
        // The long-pressed group itself: its editor (name, meal types, plans, delete).
        if (current != null) item {
            Text(
                stringResource(R.string.Edit),
                Modifier.fillMaxWidth().clickable { onSelect(current) }.padding(horizontal = 16.dp, vertical = 14.dp),
                style = AppTheme.typography.body,
                color = AppTheme.colors.accent,
            )
        }
        items(groups.orEmpty()) { group ->
            Text(
                group.name,
                Modifier.fillMaxWidth().clickable { onSelect(group) }.padding(horizontal = 16.dp, vertical = 14.dp),
                style = AppTheme.typography.body,
                color = if (group.id == current?.id) AppTheme.colors.accent else AppTheme.colors.textPrimary,
            )
        }
    }
}
