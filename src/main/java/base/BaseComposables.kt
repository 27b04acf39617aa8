package base

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.errors.BaseViewModel
import app.errors.ViewEvent
import app.state.invokeComposable

/** An MVI view model, as the compiled-form content hands it events. */
typealias EventViewModel = BaseViewModel<*, *, *>

/** Hands the view model an event (BaseViewModel.sendEvent). */
@Suppress("UNCHECKED_CAST")
fun EventViewModel.onEvent(event: ViewEvent) = (this as BaseViewModel<ViewEvent, *, *>).sendEvent(event)

/** Page-level pieces of the compiled-form screens. */
object BaseComposables {
    /** A full-page layer over the content (a failed page): tapping it calls onDismiss. */
    @JvmStatic
    fun overlay(modifier: Modifier?, content: Any?, onDismiss: Function0<*>, composer: Composer, changed: Int, defaults: Int) =
        invokeComposable(composer, changed) {
            Box((modifier ?: Modifier).fillMaxSize().clickable { onDismiss() }, contentAlignment = Alignment.Center) {
                Icon(Icons.Filled.Refresh, null)
            }
        }

    /** A list section's title row; with an action, tapping it calls onAction(title, true). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun sectionHeader(titleRes: Int, modifier: Modifier?, showAction: Boolean, onAction: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int) =
        invokeComposable(composer, changed) {
            val title = stringResource(titleRes)
            Row(
                (modifier ?: Modifier).fillMaxWidth().clickable(showAction) { (onAction as (Any?, Any?) -> Any?)(title, true) }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(title, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                if (showAction) Icon(Icons.Filled.KeyboardArrowRight, null)
            }
        }
}
