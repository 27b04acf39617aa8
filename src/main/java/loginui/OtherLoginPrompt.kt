/*
 * Shows a centred, padded column with the title in the theme's secondary text colour over one row
 * of three outlined buttons, each wired straight to its own callback.
 */
package loginui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.state.invokeComposable
import app.theme.AppTheme

/** The "other ways to log in" prompt: [title] over three login method buttons, numbered 1 to 3. */
fun OtherLoginPrompt(title: String, onFirstOption: () -> Unit, onSecondOption: () -> Unit, onThirdOption: () -> Unit, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) {
        Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(title, color = AppTheme.LocalColors.current.textSecondary)
            Row(Modifier.padding(top = 8.dp)) {
                // Button order follows the parameters, and labels come from the list index plus
                // one, so onFirstOption is the button labelled 1 and onThirdOption the one
                // labelled 3.
                listOf(onFirstOption, onSecondOption, onThirdOption).forEachIndexed { index, onOption ->
                    OutlinedButton(onClick = onOption, modifier = Modifier.padding(horizontal = 4.dp)) { Text("${index + 1}") }
                }
            }
        }
    }
