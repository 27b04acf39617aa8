package flows

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.state.invokeComposable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/* Compose calls of the compiled-form screens (ui.compose.ScreenContent) under the names they call them by. */
object FlowViews {
    /** Hands each of the screen's [events] to [collector] while the screen is shown. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun collectEvents(events: Flow<*>, collector: FlowCollector<*>, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) {
            LaunchedEffect(events) { (events as Flow<Any?>).collect(collector as FlowCollector<Any?>) }
        }

    /** The failed-load view: a retry button calling [onRetry]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun errorView(modifier: Any?, message: Any?, onRetry: () -> Any?, composer: Composer, changed: Int, defaults: Int) =
        invokeComposable(composer, changed) {
            Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
                Button({ onRetry() }) { Text(stringResource(com.lorrara.android.R.string.retry)) }
            }
        }
}
