package survey

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.order.model.UnPaidInfo
import app.theme.AppTheme
import com.lorrara.android.R

/**
 * Lazy-list item contents of the merged form (content, the order page's actions, kind), used as
 * `item { ComposeContentLambda(…).invoke(this) }`. Kind 4: the unpaid order's bar (its title, and
 * the order's cancel and change actions).
 */
class ComposeContentLambda(
    private val content: Any?,
    private val onAlterOrder: () -> Unit,
    private val onCancelAlterOrder: () -> Unit,
    private val onCancelOrder: () -> Unit,
    private val onContact: (Any?) -> Unit,
    private val onGift: () -> Unit,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        if (kind != 4) throw IllegalArgumentException("ComposeContentLambda kind $kind")
        val info = content as UnPaidInfo
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(info.title.orEmpty(), color = AppTheme.LocalColors.current.textPrimary, style = AppTheme.LocalTypography.current.body)
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = onCancelOrder) { Text(stringResource(R.string.unpaid_cancel_order)) }
                TextButton(onClick = onAlterOrder) { Text(stringResource(R.string.unpaid_alter_order)) }
            }
        }
    }
}
