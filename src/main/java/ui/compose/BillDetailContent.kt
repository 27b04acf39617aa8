package ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.bill.BillDetailViewModel
import app.state.invokeComposable
import app.theme.AppTheme
import com.lorrara.android.R

/**
 * The bill-detail entry that closes the balance page's copywriting list (ComposeLambda kind 12), as
 * compiled-form item content (scope, composer, changed). Its page builds nothing from [viewModel]
 * or [state] yet: the entry shows its title.
 */
class BillDetailContent(
    private val viewModel: BillDetailViewModel,
    private val state: State<*>,
    private val kind: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) {
            Text(
                stringResource(R.string.bill_detail),
                Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.body,
            )
        }
}
