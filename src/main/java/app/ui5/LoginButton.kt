package app.ui5

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import components.TitleActionRow
import components.paddingBottom
import components.paddingTop

/** An invitation only existing users may take: its one button leads back to sign in ([onLogin]). */
@Composable
fun LoginButton(onLogin: () -> Unit) =
    TitleActionRow(stringResource(R.string.invitation_login), Modifier.paddingTop(12).paddingBottom(60), true, onLogin)
