package app.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.addface.TitleBarContent
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

/** Runs [onEvent] (a suspend lambda in compiled form) on each event of [eventFlow] while shown. */
@Suppress("UNCHECKED_CAST")
@Composable
fun <T> SideEffects(eventFlow: Flow<T>, onEvent: Function2<T, Continuation<Unit>, Any?>) =
    app.errors.SideEffects(eventFlow, onEvent as suspend (T) -> Unit)

/** A blocking error: covers the screen (the [modifier] gives the mask), with only a way back. */
@Composable
fun BlockingErrorView(modifier: Modifier, onBack: () -> Unit) {
    Box(modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        Box(Modifier.statusBarsPadding()) { TitleBarContent(onBack) }
    }
}
