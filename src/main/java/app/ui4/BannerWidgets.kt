package app.ui4

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat

/** The meal card banner's widgets (app.banner.AppLogger.ShowBanner). */

/** A drawable resource as a tappable icon. */
@Composable
fun ClickableIcon(id: Int, modifier: Modifier = Modifier, onClick: () -> Unit) =
    Image(painterResource(id), null, modifier.clickable(onClick = onClick))

/** While shown, the screen draws behind the status and navigation bars; leaving restores the bars. */
@Composable
fun ImmersiveSystemBars() {
    val view = LocalView.current
    DisposableEffect(view) {
        val window = (view.context as? Activity)?.window
        window?.let { WindowCompat.setDecorFitsSystemWindows(it, false) }
        onDispose { window?.let { WindowCompat.setDecorFitsSystemWindows(it, true) } }
    }
}

/** This element inset by dp on every side. */
fun Modifier.inset(dp: Int): Modifier = padding(dp.dp)
