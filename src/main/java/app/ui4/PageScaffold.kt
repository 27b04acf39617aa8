package app.ui4

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A page under a title bar with a back arrow, with [bottomBar] below its [content] (the fill-info page). */
@Composable
fun PageScaffold(onBack: () -> Unit, bottomBar: @Composable () -> Unit = {}, content: @Composable () -> Unit) {
    Scaffold(Modifier.padding(screenPadding()), topBar = { TitleBar(onBack = onBack) }, bottomBar = bottomBar) { padding ->
        Box(Modifier.padding(padding)) { content() }
    }
}

/** A page list's padding: its last item clears the navigation bar. */
@Composable
fun screenContentPadding(): PaddingValues = WindowInsets.navigationBars.asPaddingValues()
