package app.webchat

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.text.style.TextOverflow
import androidx.navigation.NavHostController
import app.composables.ComposeScreenItems

/** The web page's top bar: the page's title once the web view reports it, and a back arrow. */
@Composable
fun WebPageTopBar(viewModel: WebPageViewModel, navigator: NavHostController) {
    TopAppBar(
        title = { Text(viewModel.urlState.value, maxLines = 1, overflow = TextOverflow.Ellipsis) },
        navigationIcon = {
            IconButton(onClick = { navigator.popBackStack() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "back")
            }
        },
    )
}

/** The web page's body inside the scaffold's padding: the compiled page content (ComposeScreenItems kind 26). */
@Composable
fun WebPageContent(viewModel: WebPageViewModel, padding: PaddingValues) {
    val content = remember(viewModel) { ComposeScreenItems(viewModel, 26) }
    content(padding, currentComposer, 0)
}
