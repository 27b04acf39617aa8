/*
 * Lays out the login choice page as one full-width column: the user number as a title, the phone
 * below it, then three full-width login actions and a cancel button. The form holds no state of
 * its own: every click goes straight to the caller's callback, and the caller decides when the
 * actions are disabled.
 */
package app.login3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import com.lorrara.android.R

/**
 * The login page's form: the account's user number and the phone, then the three ways to log in
 * (each disabled while [isButtonClickDisabled]) and a way out that asks first ([onShowDialog]).
 */
@Composable
fun LoginForm(
    userNo: String,
    phone: String,
    isButtonClickDisabled: Boolean,
    onShowDialog: () -> Unit,
    onBindAndLoginUser: () -> Unit,
    onLoginAndAuthorizedUser: () -> Unit,
    onOnlyClientLogin: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(24.dp)) {
        Text(userNo, style = AppTheme.typography.title, color = AppTheme.colors.textPrimary)
        Text(phone, Modifier.padding(top = 8.dp), color = AppTheme.colors.textSecondary)
        // One negated flag gates the three login actions together, so while isButtonClickDisabled
        // is true all three are disabled at once.
        val enabled = !isButtonClickDisabled
        Button(onBindAndLoginUser, Modifier.fillMaxWidth().padding(top = 32.dp), enabled = enabled) {
            Text(stringResource(R.string.compose_login_bind_user))
        }
        Button(onLoginAndAuthorizedUser, Modifier.fillMaxWidth().padding(top = 12.dp), enabled = enabled) {
            Text(stringResource(R.string.compose_login_authorize_user))
        }
        TextButton(onOnlyClientLogin, Modifier.fillMaxWidth().padding(top = 12.dp), enabled = enabled) {
            Text(stringResource(R.string.compose_login_client_only))
        }
        // The cancel button gets no enabled flag, so it stays pressable while the login actions
        // are disabled; it only calls onShowDialog.
        TextButton(onShowDialog, Modifier.fillMaxWidth().padding(top = 12.dp)) {
            Text(stringResource(R.string.cancel))
        }
    }
}
