package regulation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.state.invokeComposable
import app.theme.AppTheme

/** A regulation's row in the about page's list, for callers in compiled form: its name; a tap opens it. */
object ItemRows {
    @JvmStatic
    fun ItemRow(name: String, onClick: kotlin.jvm.functions.Function0<*>, composer: Composer, changed: Int) = invokeComposable(composer, changed) {
        Text(name, color = AppTheme.colors.primaryText, style = AppTheme.typography.body,
            modifier = Modifier.fillMaxWidth().clickable { onClick.invoke() }.padding(horizontal = 32.dp, vertical = 16.dp))
    }
}
