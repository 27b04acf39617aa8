/*
 * Renders one recharge account row and routes its tap back to a picker. The row's click wraps
 * onSelect and the account in a DispatchLambda, and SavedStateCreator is a one-argument action
 * that forwards an account to a BalanceAccountPicker. The second BalanceAccountCard takes a
 * composer and changed flags and runs the first inside invokeComposable.
 */
package ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.cart.detail.formatMoney
import app.checkout2.BalanceAccountPicker
import app.state.invokeComposable
import app.theme.AppTheme
import com.lorrara.checkout.android.model.recharge.BalanceAccount

/** The tap on an account row: hands the row's account to the list's picker. */
class SavedStateCreator(@JvmField val picker: Any?, @JvmField val kind: Int) : (BalanceAccount) -> Unit {
    /**
     * picker is typed Any?, so a null or non-picker value makes this cast throw. kind is not
     * consulted.
     */
    override fun invoke(account: BalanceAccount) {
        (picker as BalanceAccountPicker).onAccountPicked(account)
    }
}

/** One balance account of the recharge's account list: its name and balance; a tap picks it. */
@Composable
@JvmName("BalanceAccountCardComposable")
fun BalanceAccountCard(account: BalanceAccount, onSelect: (BalanceAccount) -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = DispatchLambda(onSelect, account, 0) as () -> Unit)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(account.name, color = AppTheme.LocalColors.current.textPrimary)
        // The weighted spacer takes the leftover width, which pushes the balance to the row's end
        // however long the name is.
        Spacer(Modifier.weight(1f))
        Text(account.balance.formatMoney(true), color = AppTheme.LocalColors.current.textSecondary)
    }
}

fun BalanceAccountCard(account: BalanceAccount, onSelect: (BalanceAccount) -> Unit, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) { BalanceAccountCard(account, onSelect) }
