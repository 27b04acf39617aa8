package app.modifypassword

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.errors.Event
import app.theme.AppTheme
import app.ui4.MessageState
import com.lorrara.android.R

/*
 * The parts of the password page (app.cart.detail.PasswordScreen).
 */

/**
 * The page's top bar: the title (BottomSheetTitleBarContent, which closes the page unless the
 * change is forced and shows the loading state), then the submit button in [buttonColor], tappable
 * when [enabled]; a line below it once the form has scrolled ([showShadow]).
 */
@Composable
fun PasswordTopBar(
    showShadow: Boolean,
    isForce: Boolean,
    onBack: () -> Unit,
    enabled: Boolean,
    onSubmit: () -> Unit,
    state: ModifyPasswordState,
    buttonColor: Color,
) {
    Column {
        Row(Modifier.fillMaxWidth().height(56.dp).padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            with(BottomSheetTitleBarContent(!isForce, onBack, state.uiState, AppTheme.colors.textPrimary)) { invoke(Modifier) }
            Spacer(Modifier.weight(1f))
            TextButton(onClick = onSubmit, enabled = enabled) { Text(stringResource(R.string.confirm), color = buttonColor) }
        }
        if (showShadow) HorizontalDivider()
    }
}

/** Each effect of the page, handled by ModifyPasswordEffectHandler. */
suspend fun handlePasswordEvent(
    effect: Event,
    messageState: MessageState,
    successMessage: String,
    errorMessage: String,
    navigationRoute: String,
    viewModel: PasswordViewModel,
    navController: NavController,
) = ModifyPasswordEffectHandler(messageState, successMessage, errorMessage, navigationRoute, viewModel, navController as NavHostController)
    .handleEffect(effect)
