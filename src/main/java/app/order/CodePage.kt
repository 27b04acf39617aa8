package app.order

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composer
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavHostController
import app.state.invokeComposable
import org.koin.androidx.compose.koinViewModel

/**
 * The home page ([PageContent], BrivoRaPageKt) in the compiled form its restart block (BindingSpec) calls it in, under
 * the page file's class name CodePageKt; a null view model or owner takes the page's defaults.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
fun PageContent(
    sharedTransitionScope: SharedTransitionScope, animatedVisibilityScope: AnimatedVisibilityScope,
    navController: NavHostController, showPage: Boolean, viewModel: HomeViewModel?, lifecycleOwner: LifecycleOwner?,
    composer: Composer, changed: Int,
) = invokeComposable(composer, changed) {
    with(sharedTransitionScope) {
        PageContent(
            animatedVisibilityScope, navController, showPage, viewModel ?: koinViewModel(),
            lifecycleOwner ?: LocalLifecycleOwner.current,
        )
    }
}
