package app.cart.detail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.errors.Event
import app.theme.LocalAppColors

/** The tips page's effects: a request started or ended. */
sealed interface TipsEvent : Event {
    object ShowLoading : TipsEvent
    object HideLoading : TipsEvent
}

/** Whether the tips page's loading dialog shows; the page's effects switch it. */
class TipsSideEffect {
    var loading by mutableStateOf(false)
        private set

    fun showLoading() { loading = true }

    fun hideLoading() { loading = false }
}

/** The spinner dialog while [state] is loading. */
@Composable
fun LoadingDialog(state: TipsSideEffect) {
    if (state.loading) app.dialog.LoadingDialog { state.hideLoading() }
}

/** The tips page's body: the message why the function is not available, centred. */
@Composable
fun TitleBarContent(message: String, onBack: () -> Unit) {
    Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
        Text(message, color = LocalAppColors.current.textPrimary)
    }
}
