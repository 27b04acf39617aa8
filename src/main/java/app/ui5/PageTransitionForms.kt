package app.ui5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.page.PageViewModel
import app.state.invokeComposable

/**
 * The contact sheet of PageTransition.kt ([ShowItemContent]) in the compiled form the login graph's sheets
 * (BottomSheetContent2 kind 3) call it; a null view model is the screen's own.
 */
object PageTransition {
    fun content(navigator: NavHostController, viewModel: PageViewModel?, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { ShowItemContent(navigator, viewModel ?: hiltViewModel(), currentComposer, 0) }
}
