/*
 * Draws one account of the login's account lists inside invokeComposable, using the caller's
 * composer and changed flags.
 */
package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.state.invokeComposable
import app.theme.AppTheme
import model.Account

/** An account in the login's account lists, for callers in compiled form: its company and member name; a tap picks it. */
object AccountRows {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun accountRow(account: Account, onClick: kotlin.jvm.functions.Function1<*, *>, composer: Composer, changed: Int) = invokeComposable(composer, changed) {
        // onClick arrives as a raw Function1 and is cast to accept Any?, so a tap passes it this
        // row's Account object. A listener typed for another argument fails with a
        // ClassCastException there.
        Column(Modifier.fillMaxWidth().clickable { (onClick as kotlin.jvm.functions.Function1<Any?, Any?>).invoke(account) }.padding(horizontal = 32.dp, vertical = 16.dp)) {
            // A null company or member name is shown as an empty string.
            Text(account.clientName.orEmpty(), color = AppTheme.colors.primaryText, style = AppTheme.typography.body)
            Text(account.memberTakeMemberName.orEmpty(), color = AppTheme.colors.secondaryText, style = AppTheme.typography.caption)
        }
    }
}
