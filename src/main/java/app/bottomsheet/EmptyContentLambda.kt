/*
 * Supplies a composable content callback that ignores its scope, back-stack entry and change flags
 * and draws nothing.
 */
package app.bottomsheet

import androidx.compose.runtime.Composer
import animation.ContentScope
import androidx.navigation.NavBackStackEntry as BackStackEntry

object EmptyContentLambda : (ContentScope, BackStackEntry, Composer, Int) -> Unit {
    override operator fun invoke(
        scope: ContentScope,
        entry: BackStackEntry,
        composer: Composer,
        changed: Int,
    ) {}
}
