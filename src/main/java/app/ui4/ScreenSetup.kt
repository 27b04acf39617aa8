package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.rememberSystemUiController

/** A full-screen page's system bars: transparent, with dark icons over the page. */
@Composable
fun ScreenSetup() {
    val controller = rememberSystemUiController()
    SideEffect { controller.setSystemBarsColor(Color.Transparent, darkIcons = true) }
}

/** The space the system bars take around a full-screen page. */
@Composable
fun screenPadding(): PaddingValues = WindowInsets.systemBars.asPaddingValues()

/** A page's background colour. */
@Composable
fun Modifier.screenBackground(): Modifier = background(MaterialTheme.colorScheme.background)

/** A page that is still loading: a spinner in its middle. */
@Composable
fun ComponentsLoading() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
}
