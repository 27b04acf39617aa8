package app.ui5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.order.model.DisclaimerData
import app.theme.AppTheme
import app.ui4.MessageState
import androidx.navigation.NavHostController
import app.errors.Event
import disclaimer.DisclaimerToast
import disclaimer.Go2AppEffect

/** The disclaimer's two answers: refuse (dismiss) and accept. */
@Composable
fun DisclaimerButtons(onDismiss: () -> Unit, onAccept: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        OutlinedButton(onClick = onDismiss, modifier = Modifier.weight(1f)) { Text(stringResource(android.R.string.cancel)) }
        Button(onClick = onAccept, modifier = Modifier.weight(1f)) { Text(stringResource(android.R.string.ok)) }
    }
}

/** The disclaimer's text (its reason), scrolling inside the scaffold's padding. */
@Composable
fun DisclaimerContent(data: DisclaimerData?, contentPadding: PaddingValues) {
    Text(
        text = data?.reason ?: "",
        modifier = Modifier.fillMaxSize().padding(contentPadding).verticalScroll(rememberScrollState()).padding(16.dp),
        color = AppTheme.colors.textPrimary,
    )
}

/** Shows a disclaimer effect: a toast's text, or the app a Go2AppEffect opens (its page, in place of the disclaimer, as the square opens it). */
fun MessageState.show(effect: Event, navigator: NavHostController) {
    when (effect) {
        is DisclaimerToast -> show(effect.text)
        is Go2AppEffect -> { navigator.popBackStack(); openAppUrl(navigator, effect.url, effect.appName) }
    }
}

/** Leaves the screen (the previous page shows again). */
fun NavHostController.back() = popBackStack()
