/*
 * Lays out the login prompt in one padded full-width column: a two-tab row, the caller's form, the
 * agreement row and the login button. Tab and check state live inside the composable; each user
 * change updates that state first, then reaches the caller's callback.
 */
package login

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.state.invokeComposable
import com.lorrara.android.R

/**
 * The login page's prompt: tabs of the login methods ([onSelect] with the tab's index), the
 * method's form ([content]), the agreement check box ([onToggle]) and the login button ([onClick]).
 */
fun LoginPromptSection(onSelect: (Int) -> Unit, onClick: () -> Unit, onToggle: (Boolean) -> Unit, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) {
        // Plain remember: the tab starts at 0 and the box unchecked, kept across recompositions
        // but reset when the activity is recreated.
        var tab by remember { mutableIntStateOf(0) }
        var agreed by remember { mutableStateOf(false) }
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            TabRow(selectedTabIndex = tab) {
                // Index 0 is the login tab and 1 the other-login tab; that index is what onSelect
                // receives.
                listOf(R.string.compose_login, R.string.compose_other_login).forEachIndexed { index, title ->
                    Tab(selected = tab == index, onClick = { tab = index; onSelect(index) }, text = { Text(stringResource(title)) })
                }
            }
            content(currentComposer, 1)
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = agreed, onCheckedChange = { agreed = it; onToggle(it) })
                Text(stringResource(R.string.login_privacy_policy_text))
            }
            // This button does not read agreed, so onClick fires whether or not the box is
            // checked; the caller learns the choice through onToggle.
            TextButton(onClick = onClick, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.compose_login)) }
        }
    }
