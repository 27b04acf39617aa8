package rows

import account.AccountEntry
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.state.invokeComposable
import app.theme.AppTheme

/** Kind 5: the swipeable row of the account list: the account's name on the page background. */
class RowContentLambda(private val kind: Int, private val entry: AccountEntry, private val listModel: Any?, private val navigator: Any?) :
    (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        invokeComposable(composer as Composer, changed as Int) {
            Text(
                entry.name, Modifier.fillMaxWidth().background(AppTheme.LocalColors.current.background).padding(16.dp),
                color = AppTheme.LocalColors.current.textPrimary,
            )
        }
}
