package app.sessionui

import android.content.Context
import android.os.Build
import android.view.ViewGroup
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
import app.errors.ErrorScreen
import app.theme.AppTheme
import app.ui.font.LayoutSuppressor
import app.ui.navigation.CardManagerViewModel
import app.ui4.ComposeComponents
import app.ui4.LabelWidgets
import app.ui4.LoadingIndicator
import app.ui4.defaultNavBarPadding
import app.ui4.rememberFieldState
import app.ui4.showStateMessage
import app.ui5.CipherHelper
import app.ui5.StringChecks
import app.auth4.PreferenceWriter
import androidx.navigation.NavHostController as Navigator

/** Session content UI composable functions. */
public abstract class SessionUiHelper {

    /**
     * Members here are shared by every caller and exposed to Java as statics, so the flag below is
     * process-wide.
     */
    public companion object {

        /** Session content display composable. */
        @JvmStatic
        @Composable
        public fun ModuleSessionContent(
            navController: Navigator,
            registrationViewModel: CardManagerViewModel = hiltViewModel(),
        ) {
            // Remembered across recompositions; filled by the ErrorScreen callback and shown by
            // the overlay at the bottom of the Box.
            val messageState = rememberFieldState()
            val title = stringResource(R.string.authenticating)
            val message = stringResource(R.string.resume_auth_description)

            // Title and message are resolved before this point because stringResource can only be
            // called in composable scope, not inside the callback.
            ErrorScreen(registrationViewModel.flow) {
                messageState.show(message, title)
            }

            Box {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(AppTheme.localThemeColors.screenBackground),
                ) {
                    Text(
                        text = stringResource(R.string.t_and_c_warning),
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(top = 20.dp),
                        color = AppTheme.localThemeColors.textPrimary,
                        style = AppTheme.localTypography.titleLarge,
                    )
                    LabelWidgets.ProgressIndicator(modifier = Modifier.padding(start = 32.dp, top = 20.dp, end = 32.dp))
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
                            color = AppTheme.localThemeColors.textSecondary,
                            style = AppTheme.localTypography.headlineSmall,
                        )
                    }
                    LabelWidgets.ProgressIndicator(modifier = Modifier.padding(start = 32.dp, end = 32.dp, bottom = 24.dp))
                    ComposeComponents.DetailLine(
                        labelId = R.string.restart_registration_text,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, end = 16.dp, bottom = 50.dp)
                            .defaultNavBarPadding()
                            .height(52.dp),
                        cursorColor = AppTheme.localThemeColors.accentColor,
                        shape = AppTheme.localShapes.mcRoundShape,
                        onClick = { navController.navigateTo(AppRoutes.CONDITIONS_OF_USE) },
                    )
                }

                // Drawn after the Column, so it sits on top of its first 238dp with the spinner
                // and message centred there.
                Box(
                    modifier = Modifier.height(238.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // collectAsState subscribes to the view model state, so the spinner appears
                    // and disappears as sheetLoading changes.
                    if (registrationViewModel.state.collectAsState().value.sheetLoading) {
                        LoadingIndicator()
                    }

                    // The action hides the message before navigating back, using the title as the
                    // back-stack target.
                    showStateMessage(
                        state = messageState,
                        actionHandler = {
                            messageState.dismiss()
                            navController.popBackStack(title, false)
                        },
                    )
                }
            }
        }

        /**
         * Cleared once the call below Q proves missing; after that, calls on those versions do
         * nothing.
         */
        @JvmField
        public var useSuppressLayout: Boolean = true

        /** Uses the public API from Q on; below it, tries the hidden one until it turns out to be missing. */
        @JvmStatic
        public fun suppressLayout(view: ViewGroup, suppress: Boolean) {
            // On Q and up the call is not guarded, so an error there reaches the caller.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                LayoutSuppressor.setViewGroupLayout(view, suppress)
            } else if (useSuppressLayout) {
                try {
                    LayoutSuppressor.setViewGroupLayout(view, suppress)
                } catch (e: NoSuchMethodError) {
                    // The first missing-method error disables the call for all later requests
                    // below Q.
                    useSuppressLayout = false
                }
            }
        }

        private const val SETTINGS_PREFS = "vkeyid_settings"

        @JvmStatic
        public fun getSettingValue(ctx: Context?, key: String?): String? {
            // The class-level lock keeps a read from interleaving with putSettingValue in this
            // process.
            synchronized(SessionUiHelper::class.java) {
                // A null context or empty key returns null without opening the preferences.
                if (ctx == null || StringChecks.isEmpty(SETTINGS_PREFS) || StringChecks.isEmpty(key)) return null
                return try {
                    // A missing key reads as "", which the next line maps to null, so absent and
                    // empty entries look the same.
                    val raw = ctx.getSharedPreferences(SETTINGS_PREFS, Context.MODE_PRIVATE).getString(key, "")
                    if (StringChecks.isEmpty(raw)) null else CipherHelper.decrypt(CipherHelper.getKey(), raw)
                } catch (e: Throwable) {
                    null
                }
            }
        }

        @JvmStatic
        public fun putSettingValue(ctx: Context?, key: String?, value: String?) {
            synchronized(SessionUiHelper::class.java) {
                // Invalid input is dropped silently; nothing is written.
                if (StringChecks.isEmpty(SETTINGS_PREFS) || StringChecks.isEmpty(key) || ctx == null) return
                try {
                    val encrypted = CipherHelper.encrypt(CipherHelper.getKey(), value)
                    PreferenceWriter.write(
                        context = ctx,
                        name = SETTINGS_PREFS,
                        delta = hashMapOf(key to encrypted),
                    )
                } catch (e: Throwable) {
                    // swallow exceptions
                }
            }
        }
    }
}
