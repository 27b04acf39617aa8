/*
 * Collects screen-level pieces: a two-button confirm dialog, a status bar styler, a background
 * modifier, scroll-past checks for lazy lists and scroll states, a timed message host and a button
 * alias. ToastHostState carries the message between callers and ToastHost. show sets the text and
 * bumps a counter, and ToastHost draws the text near the bottom; two seconds after a new count it
 * clears the text and calls onDismiss. The scroll checks turn a dp threshold into pixels with the
 * current density before comparing.
 */
package components

import androidx.activity.ComponentActivity
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import app.theme.LocalAppColors
import kotlinx.coroutines.delay

/** A confirmation dialog with a title, an optional message and a left and a right button. */
@Composable
fun ConfirmDialog(
    title: String,
    message: String = "",
    leftButtonText: String,
    onLeftButtonClick: () -> Unit,
    rightButtonText: String,
    onRightButtonClick: () -> Unit,
) {
    // Dismissing by back or an outside tap runs the left button's action, and an empty message
    // leaves the dialog's text slot out.
    AlertDialog(
        onDismissRequest = onLeftButtonClick,
        title = { Text(title) },
        text = if (message.isEmpty()) null else ({ Text(message) }),
        dismissButton = { TextButton(onLeftButtonClick) { Text(leftButtonText) } },
        confirmButton = { TextButton(onRightButtonClick) { Text(rightButtonText) } },
    )
}

/** The screens' status bar: the theme's background colour behind dark icons. */
@Composable
fun SystemBarStyle() {
    // Any context that is not a ComponentActivity returns without styling the bar.
    val activity = LocalContext.current as? ComponentActivity ?: return
    val color = LocalAppColors.current.background
    // Keyed on the activity and the colour, so a theme colour change sets the bar again.
    LaunchedEffect(activity, color) {
        activity.window.statusBarColor = color.toArgb()
        // Light status bars means dark icons, and this is set whatever the background colour is.
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars = true
    }
}

/** The page background of a screen. */
@Composable
fun Modifier.screenContainer(): Modifier = background(LocalAppColors.current.background)

/** True once the list has scrolled more than [threshold] dp from its top. */
@Composable
fun isScrolledPast(state: LazyListState, threshold: Int): Boolean = isScrolledPast(state, threshold.dp)

@Composable
fun isScrolledPast(state: LazyListState, threshold: Dp): Boolean {
    val limit = with(LocalDensity.current) { threshold.toPx() }
    // Any scroll past the first item counts. Within the first item the offset must exceed the
    // limit: for example, 16 dp at density 2 gives 32 px, so an offset of 33 px is past.
    return state.firstVisibleItemIndex > 0 || state.firstVisibleItemScrollOffset > limit
}

/**
 * The JVM name keeps this extension from clashing with the top-level function that takes the same
 * parameters.
 */
@Composable @JvmName("isScrolledPastBy")
fun LazyListState.isScrolledPast(threshold: Int): Boolean = isScrolledPast(this, threshold)

@Composable
fun isScrolledPast(state: ScrollState, threshold: Int): Boolean =
    state.value > with(LocalDensity.current) { threshold.dp.toPx() }

/** A short message shown over the screen's bottom for two seconds. */
class ToastHostState {
    var message by mutableStateOf<String?>(null)
        private set
    /**
     * Counts show calls. ToastHost keys its timer on this count, so a new show restarts the two
     * seconds when ToastHost next composes.
     */
    private var shown = 0

    fun show(text: String?) {
        message = text
        shown++
    }

    internal val showCount get() = shown

    internal fun hide() {
        message = null
    }
}

@Composable
fun rememberToastState(): ToastHostState = remember { ToastHostState() }

/** [onDismiss] runs when the message goes (the card number page leaves after its success message). */
@Composable
fun ToastHost(state: ToastHostState, onDismiss: () -> Unit = {}) {
    // With no message nothing is composed, and the timer effect leaves the composition.
    val text = state.message ?: return
    LaunchedEffect(state.showCount) {
        delay(2000)
        state.hide()
        onDismiss()
    }
    Box(Modifier.fillMaxSize().padding(bottom = 96.dp), contentAlignment = Alignment.BottomCenter) {
        Text(
            text,
            color = Color.White,
            modifier = Modifier.background(Color(0xCC000000), RoundedCornerShape(8.dp)).padding(horizontal = 16.dp, vertical = 10.dp),
        )
    }
}

/** The bind page's name for [widgets.LabelButton]. */
@Composable
fun AppButton(textId: Int, modifier: Modifier = Modifier, textColor: Color, backgroundColor: Color, onClick: () -> Unit) =
    widgets.LabelButton(textId, modifier, textColor, backgroundColor, onClick)
