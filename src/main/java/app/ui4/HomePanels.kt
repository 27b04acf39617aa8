package app.ui4

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.WindowCompat
import app.theme.LocalAppColors
import kotlinx.coroutines.launch

// The home page's frame: its side panel (the drawer), the status bar and the notification permission.

/** A side panel (the home page's drawer): open or closed. */
class PanelHost(initialValue: PanelState) {
    var currentValue by mutableStateOf(initialValue)
        private set

    /** The drawer menu's name for this state. */
    val swipeState: PanelHost get() = this

    val isOpen: Boolean get() = currentValue == PanelState.Open

    suspend fun open() {
        currentValue = PanelState.Open
    }

    suspend fun close() {
        currentValue = PanelState.Closed
    }
}

/** A side panel's state, starting at [initialValue]. */
@Composable
fun rememberSheetState(initialValue: PanelState): PanelHost = remember { PanelHost(initialValue) }

/**
 * [content] with the side panel over its start edge: while [panelState] is open, [drawerContent] takes 80% of the
 * width and a tap on the scrim beside it closes it. A swipe towards the end opens the panel when
 * [gesturesEnabled], one towards the start closes it.
 */
@Composable
fun PanelLayout(
    modifier: Modifier,
    panelState: PanelHost,
    gesturesEnabled: Boolean,
    drawerContent: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    val scope = rememberCoroutineScope()
    Box(
        Modifier.fillMaxSize().pointerInput(gesturesEnabled) {
            detectHorizontalDragGestures { _, dragAmount ->
                if (dragAmount > 20 && gesturesEnabled) scope.launch { panelState.open() }
                if (dragAmount < -20) scope.launch { panelState.close() }
            }
        }
    ) {
        Box(modifier) { content() }
        if (panelState.isOpen) {
            Box(
                Modifier.fillMaxSize()
                    .background(LocalAppColors.current.scrim)
                    .clickable(remember { MutableInteractionSource() }, null) { scope.launch { panelState.close() } }
            )
            Box(Modifier.fillMaxHeight().fillMaxWidth(0.8f).background(LocalAppColors.current.background)) {
                drawerContent()
            }
        }
    }
}

/** How high a home sheet stands when it is not expanded to the whole screen. */
fun sheetPeekHeight(): Dp = 560.dp

/** The page draws under a transparent status bar. */
@Composable
fun ImmersiveStatusBar() {
    val view = LocalView.current
    SideEffect {
        val window = (view.context as? Activity)?.window ?: return@SideEffect
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
    }
}

/**
 * Asks once for the notification permission where the system has one (Android 13 on), and tells [onResult]
 * whether notifications may be shown and whether the user was asked now.
 */
@Composable
fun NotificationPermissionEffect(onResult: (Boolean, Boolean) -> Unit) {
    val context = LocalContext.current
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        onResult(granted, true)
    }
    LaunchedEffect(Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            onResult(NotificationManagerCompat.from(context).areNotificationsEnabled(), false)
        }
    }
}
