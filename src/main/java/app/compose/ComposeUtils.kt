package app.compose

import androidx.compose.ui.platform.ViewCompositionStrategy

/** Compose helpers of the View-based pages that host a ComposeView. */
object ComposeUtils {
    /** A fragment's ComposeView keeps its composition until the fragment's view is destroyed. */
    @JvmField
    val compositionStrategy: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
}
