/*
 * Lays out the password form as a scrolling column: a title and subtitle, then password fields
 * bound to the caller's MutableState holders, then filler space down to the navigation bar.
 * isError switches the screen between creating a password and changing one: it picks the create or
 * change title and tip strings and drops the old-password field. Each field writes its text
 * straight back into its state on every change, so the caller reads the entries from those states.
 * The last field's Done key calls onForgotPassword.
 */
package app.modifypassword

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.ui4.TextFieldWithString
import app.cart.detail.TitleBar
import app.ui4.formContainer
import app.ui4.passwordKeyboardOptions
import app.ui4.scrollModifier
import app.ui4.titlePadding

/**
 * The text states are owned by the caller and only read and written here; focusRequester is
 * attached to the old-password field alone, so when isError hides that field nothing in this form
 * holds it.
 */
class ModifyPasswordForm(
    private val scrollState: ScrollState,
    private val isError: Boolean,
    private val hasSubtitle: Boolean,
    private val subtitle: String,
    private val focusRequester: FocusRequester,
    private val isEnabled: Boolean,
    private val onForgotPassword: () -> Unit,
    private val oldPasswordState: MutableState<String>,
    private val newPasswordState: MutableState<String>,
    private val newPasswordAgainState: MutableState<String>,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Scaffold padding is applied before fillMaxSize and the scroll modifier, so the scrolling
        // area stays inside the insets it describes.
        val formModifier = Modifier.Companion.padding(paddingValues).fillMaxSize().formContainer()
            .scrollModifier(scrollState, true)
        Column(
            modifier = formModifier,
            horizontalAlignment = Alignment.Companion.CenterHorizontally,
        ) {
            TitleBar(
                title = stringResource(
                    if (isError) R.string.MOBILE_CREATE_PASSWORD else R.string.MOBILE_CHANGE_PASSWORD
                ),
                modifier = Modifier.Companion.titlePadding(32.dp),
                subtitle = if (hasSubtitle) {
                    // With hasSubtitle set, the tip string comes first, then a line break, then
                    // the caller's subtitle; without it only subtitle is shown, even when it is
                    // empty.
                    stringResource(
                        if (isError) R.string.MOBILE_CREATE_PASSWORD_TIPS else R.string.MOBILE_CHANGE_PASSWORD_TIPS
                    ) + "\n" + subtitle
                } else {
                    subtitle
                },
            )
            // The old password is only asked for when one already exists
            if (!isError) {
                // Only this field is bound to focusRequester, so a focus request lands on the
                // first field of the change-password form.
                TextFieldWithString(
                    value = oldPasswordState.value,
                    modifier = Modifier.Companion.focusRequester(focusRequester)
                        .padding(start = 32.dp, top = 40.dp, end = 32.dp)
                        .height(52.dp)
                        .fillMaxWidth(),
                    textColor = AppTheme.ThemeColors.textPrimary,
                    hint = stringResource(R.string.MOBILE_PASSWORD_OLD_TITLE),
                    contentPadding = PaddingValues(horizontal = 24.dp),
                    textStyle = AppTheme.Typography.bodyLarge,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Password,
                        imeAction = ImeAction.Next,
                    ),
                    visualTransformation = PasswordVisualTransformation(),
                    onValueChange = { oldPasswordState.value = it },
                )
            }
            // Its 12 dp top padding follows the old field's 40 dp; when isError hides the old
            // field, this field sits just 12 dp under the title.
            TextFieldWithString(
                value = newPasswordState.value,
                modifier = Modifier.Companion.padding(start = 32.dp, top = 12.dp, end = 32.dp)
                    .fillMaxWidth()
                    .height(52.dp),
                textColor = AppTheme.ThemeColors.textPrimary,
                hint = stringResource(R.string.MOBILE_PASSWORD_NEW_TITLE),
                contentPadding = PaddingValues(horizontal = 24.dp),
                textStyle = AppTheme.Typography.bodyLarge,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Next,
                ),
                visualTransformation = PasswordVisualTransformation(),
                onValueChange = { newPasswordState.value = it },
            )
            // Unlike the fields above, its keyboard options come from passwordKeyboardOptions with
            // isEnabled, and pressing Done calls onForgotPassword; the 40 dp bottom padding
            // separates it from the filler below.
            TextFieldWithString(
                value = newPasswordAgainState.value,
                modifier = Modifier.Companion.padding(start = 32.dp, top = 12.dp, end = 32.dp, bottom = 40.dp)
                    .fillMaxWidth()
                    .height(52.dp),
                textColor = AppTheme.ThemeColors.textPrimary,
                hint = stringResource(R.string.ARG_PASSWORD_AGAIN_TITLE),
                contentPadding = PaddingValues(horizontal = 24.dp),
                textStyle = AppTheme.Typography.bodyLarge,
                keyboardOptions = passwordKeyboardOptions(KeyboardType.Password, isEnabled),
                keyboardActions = KeyboardActions(onDone = { onForgotPassword() }),
                visualTransformation = PasswordVisualTransformation(),
                onValueChange = { newPasswordAgainState.value = it },
            )
            // Claims the column's leftover height, if there is any, ahead of the bottom box.
            Spacer(modifier = Modifier.Companion.fillMaxWidth().weight(1f))
            // An empty box whose only height comes from navigationBarsPadding, reserving room for
            // the navigation bar at the end of the form.
            Box(modifier = Modifier.Companion.fillMaxWidth().navigationBarsPadding())
        }
    }
}
