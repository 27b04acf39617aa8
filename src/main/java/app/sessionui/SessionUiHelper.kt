/*
 * Builds the sheet shown while a card registration is in progress, driven by a
 * CardManagerViewModel that is passed in or, when absent, supplied by Hilt. Events from the view
 * model's flow either close the sheet through the navigator or show a message. A message state is
 * created once and shared by that event handler, which shows messages, and by the message host at
 * the end of the layout, which renders and dismisses them. The layout stacks a column of title,
 * progress bars, a tappable status row and a back button under a fixed-height overlay holding the
 * loading indicator and the message host.
 */
package app.sessionui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.errors.SideEffects as ErrorScreen
import app.theme.AppTheme
import app.ui.navigation.CardManagerToast
import app.ui.navigation.CardManagerViewModel
import app.ui.navigation.NavigationOption
import app.ui4.ComposeComponents
import app.ui4.LabelWidgets
import app.ui4.LoadingIndicator
import androidx.compose.foundation.layout.navigationBarsPadding as defaultNavBarPadding
import app.ui4.PermissionComposables.rememberFieldState
import app.ui4.PermissionComposables.showStateMessage
import com.lorrara.android.R
import androidx.compose.runtime.Composer
import app.state.invokeComposable
import androidx.navigation.NavHostController as Navigator

/** Session content UI composable functions. */
public abstract class SessionUiHelper {

    public companion object {

        /** [ModuleSessionContent] in compiled form (BottomSheetContent2 7); a null view model is the default one. */
        @JvmStatic
        public fun content(navController: Navigator, registrationViewModel: CardManagerViewModel?, composer: Composer, changed: Int) =
            invokeComposable(composer, changed) {
                // With a null argument the call omits the parameter, so its default
                // hiltViewModel() supplies the view model; otherwise the caller's instance is
                // used.
                if (registrationViewModel == null) ModuleSessionContent(navController) else ModuleSessionContent(navController, registrationViewModel)
            }

        /** Session content display composable. */
        @JvmStatic
        @Composable
        public fun ModuleSessionContent(
            navController: Navigator,
            registrationViewModel: CardManagerViewModel = hiltViewModel(),
        ) {
            // The same state is shown from the flow handler below and rendered by the host at the
            // end of the overlay box.
            val messageState = rememberFieldState()
            val title = stringResource(R.string.authenticating)
            // Fallback text for any shown event that is not a CardManagerToast, or whose text is
            // null.
            val message = stringResource(R.string.resume_auth_description)

            // Title and message are resolved before this point because stringResource can only be
            // called in composable scope, not inside the callback.
            // An unbound card closes the sheet (the card page loads its cards again as it shows); a refusal shows the
            // server's message, a card the server kept the sheet's own.
            ErrorScreen(registrationViewModel.flow) {
                // For example, NavigationOption.primary pops the back stack, a CardManagerToast
                // with text "X" shows ("X", title), and any other event shows (message, title).
                if (it == NavigationOption.primary) navController.popBackStack() else messageState.show((it as? CardManagerToast)?.text ?: message, title)
            }

            // Later children of a Box draw on top, so the overlay box below sits over the top of
            // the column.
            Box {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(AppTheme.localThemeColors.current.screenBackground),
                ) {
                    Text(
                        text = stringResource(R.string.t_and_c_warning),
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(top = 20.dp),
                        color = AppTheme.localThemeColors.current.textPrimary,
                        style = AppTheme.localTypography.current.titleLarge,
                    )
                    // This bar pads only start, top and end, while the second bar pads start, end
                    // and bottom, so together they frame the status row.
                    LabelWidgets.ProgressIndicator(modifier = Modifier.padding(start = 32.dp, top = 20.dp, end = 32.dp))
                    // The whole row, at least 56dp tall, is the tap target; a tap asks the view
                    // model to run processTrustedCallback.
                    Row(
                        modifier = Modifier
                            .padding(horizontal = 32.dp)
                            .fillMaxWidth()
                            .heightIn(min = 56.dp)
                            .clickable(onClick = { registrationViewModel.processTrustedCallback() }),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = stringResource(R.string.registration_in_progress),
                            color = AppTheme.localThemeColors.current.textSecondary,
                            style = AppTheme.localTypography.current.headlineSmall,
                        )
                    }
                    LabelWidgets.ProgressIndicator(modifier = Modifier.padding(start = 32.dp, end = 32.dp, bottom = 24.dp))
                    // Paddings come before height in the chain, so the button's content is 52dp
                    // tall and the 50dp bottom gap and navigation bar inset are added below it;
                    // tapping it pops the back stack, the same as a primary event.
                    ComposeComponents.DetailLine(
                        textRes = R.string.restart_registration_text,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, end = 16.dp, bottom = 50.dp)
                            .defaultNavBarPadding()
                            .height(52.dp),
                        containerColor = AppTheme.localThemeColors.current.accentColor,
                        shape = AppTheme.localShapes.current.mcRoundShape,
                        onClick = { navController.popBackStack() },
                    )
                }

                // A fixed 238dp height with no width modifier, so the overlay covers only the
                // upper part of the column and its content is centered there.
                Box(
                    modifier = Modifier.height(238.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // The state is collected here, so each new value recomposes this box and the
                    // indicator appears only while sheetLoading is true.
                    if (registrationViewModel.state.collectAsState().value.sheetLoading) {
                        LoadingIndicator()
                    }

                    // The action hides the message before navigating back.
                    showStateMessage(
                        state = messageState,
                        actionHandler = {
                            messageState.dismiss()
                            navController.popBackStack()
                        },
                    )
                }
            }
        }
    }
}
