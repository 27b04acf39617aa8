package app.privacy

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui4.ComposeComponents
import app.ui4.MessageState
import base.UiEffect
import androidx.navigation.NavHostController as Navigator

/*
 * The parts of the privacy agreement page (app.cart.detail.PrivacyAgreementUi.PrivacyScreen).
 */

/**
 * The page's foot (ContentComposable mode 0): declining closes the app, agreeing sends Check, whose
 * Accept effect opens the home page.
 */
@Composable
fun PrivacyBottomBar(viewModel: PrivacyAgreementViewModel, navigator: Navigator) {
    val context = LocalContext.current
    ComposeComponents.AgreementButtons(
        2131952252, 2131951797,
        { (context as? Activity)?.finish() },
        { viewModel.sendEvent(PrivacyAgreementEvent.Check) }
    )
}

/** The agreement's summary as the route brought it; on entry the session is logged out (Load). */
@Composable
fun PrivacyAgreementContent(viewModel: PrivacyAgreementViewModel, navigator: Navigator) {
    LaunchedEffect(viewModel) { viewModel.sendEvent(PrivacyAgreementEvent.Load) }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(viewModel.privacyTips, color = LocalAppColors.current.textPrimary, style = LocalAppTypography.current.bodyLarge)
    }
}

/** Each effect of the page, handled as PrivacyEventLambda does. */
suspend fun onPrivacyEvent(effect: UiEffect, messageState: MessageState, navigator: Navigator) =
    PrivacyEventLambda(messageState, navigator).invoke(effect)
