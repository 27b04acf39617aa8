package app.login

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.theme.LocalAppColors
import app.theme.LocalAppTypography

/** The verify screen's effect for "use a new e-mail": its route opens the login home, where the e-mail login starts. */
object UseNewEmailLogin : ClientEffect

/** The verify screen's link under the login button that logs in with a new e-mail instead. */
@Composable
fun UseNewEmailLoginText(onClick: () -> Unit) {
    Text(
        text = stringResource(R.string.use_new_email_login),
        modifier = Modifier.padding(top = 16.dp).clickable(onClick = onClick),
        color = LocalAppColors.current.link,
        style = LocalAppTypography.current.caption,
    )
}
