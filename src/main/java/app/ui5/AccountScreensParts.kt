package app.ui5

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.order.model.ClientMemberAccount
import app.state.invokeComposable
import app.theme.AppTheme

/** The names the profile card and client row of AccountScreens.kt use. */
object AccountScreensParts {
    /** The account's linked name (memberTakeMemberName) and its email. */
    val ClientMemberAccount.userName: String? get() = memberTakeMemberName
    val ClientMemberAccount.email: String? get() = memberEmail

    /** The theme's typography and colours. */
    val LocalClientTypography = AppTheme.LocalTypography
    val LocalClientColors = AppTheme.LocalColors

    /** The divider line of the cards. */
    object ButtonFactory {
        @Composable
        fun divider(modifier: Modifier = Modifier) = Separator(modifier)
    }

    @Composable
    fun InfoDivider(modifier: Modifier = Modifier) = Separator(modifier)

    /** A text button showing the string [text] in [textColor]. */
    @Composable
    fun IconButton(text: Int, modifier: Modifier = Modifier, textColor: Color, onClick: () -> Unit) =
        TextButton(onClick, modifier) { Text(stringResource(text), color = textColor) }
}

/** AccountScreens.kt's [ClientInfoRow] in the compiled form its restart block (app.ui2.DispatchLambda kind 1) calls. */
object AccountScreens {
    @JvmStatic
    fun ClientInfoRow(clientName: String, clientId: String, modifier: Modifier, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { app.ui5.ClientInfoRow(clientName, clientId, modifier) }
}

/** ClientInfoUi.kt's [ClientInfoRow] in the compiled form its restart block (app.ui2.DispatchLambda kind 0) calls. */
object ClientInfoUi {
    @JvmStatic
    fun ClientInfoRow(clientName: String, description: String?, modifier: Modifier, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { app.ui5.ClientInfoRow(clientName, description as String?, modifier) }
}
