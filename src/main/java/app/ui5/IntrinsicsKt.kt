package app.ui5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.navigation3.consumeBackStack
import app.state.invokeComposable
import app.theme.AppTheme
import app.ui4.ComposeComponents
import com.lorrara.android.R

/**
 * The delete-account sheet (sheet/deleteAccount, BottomSheetContent2 kind 8), which the delete page's
 * DeleteEffectHandler opens once the server allows the deletion: its confirm leaves "confirmDelete" on the delete
 * page's entry (DeleteAccountViewModel.onResult starts the deletion, verification first) and closes; cancel closes.
 */
object IntrinsicsKt {
    fun content(navigator: NavHostController, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { DeleteAccountSheet(navigator) }

    @Composable
    fun DeleteAccountSheet(navigator: NavHostController) {
        Column(Modifier.fillMaxWidth().padding(24.dp)) {
            Text(stringResource(R.string.account_delete), style = AppTheme.typography.title, color = AppTheme.colors.textPrimary)
            ComposeComponents.ActionButton(
                stringResource(R.string.confirm),
                { navigator.consumeBackStack { it["confirmDelete"] = true } },
                Modifier.padding(top = 24.dp).fillMaxWidth(),
            )
            ComposeComponents.ActionButton(stringResource(R.string.cancel), { navigator.popBackStack() }, Modifier.padding(top = 8.dp).fillMaxWidth())
        }
    }
}
