package common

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

/** The join result page's link section (account.join.ActionScreenContent kind 0). */
object LinkCards {
    /** [title] over [link] in the primary colour; tapping the card runs [onClick]. A null [modifier] is the plain Modifier. */
    @JvmStatic
    fun linkCard(title: String, modifier: Modifier?, link: String, onClick: () -> Unit, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) {
            Column((modifier ?: Modifier).fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
                Text(title, color = AppTheme.colors().textPrimary, style = AppTheme.typography().body)
                Text(link, color = AppTheme.colors().primary, style = AppTheme.typography().body)
            }
        }
}
