package app.checkout.lambda

import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import app.state.ComposeNodeUpdater

/** The meal card page's shared-element bounds (CardPagerPage): [AnimationSpecProvider], kind 0 a 600 ms tween. */
typealias CardBoundsTransform = AnimationSpecProvider

/** rememberSharedContentState(key) as the meal card page calls it from its compiled-form body. */
@OptIn(ExperimentalSharedTransitionApi::class)
@Suppress("UNCHECKED_CAST")
fun SharedTransitionScope.rememberSharedContentState(key: Any, composer: Composer): SharedTransitionScope.SharedContentState {
    val remembered: @Composable () -> SharedTransitionScope.SharedContentState = { rememberSharedContentState(key) }
    return (remembered as (Composer, Int) -> SharedTransitionScope.SharedContentState).invoke(composer, 0)
}

/** rememberComposableLambda(key, tracked = true, block) in the form the meal card page calls it. */
fun rememberComposableLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
    ComposeNodeUpdater.rememberComposableLambda(key, block, composer)
