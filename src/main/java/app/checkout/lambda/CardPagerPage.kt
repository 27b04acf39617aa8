/*
 * Builds each pager page. It looks up the card for the page index and whether it is active. When
 * the page is the current one and fully settled, it attaches a shared-element modifier keyed by
 * the card's flat index; otherwise it uses a plain Modifier. It then wraps a CardPagerContent in a
 * remembered composable lambda and passes it to PermissionComposables.showToggle, together with
 * whether this is the current page and the visibility flag.
 */
package app.checkout.lambda

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.BoundsTransform
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import app.card.MealCardUtils
import app.meal.UiOrderPayStatus
import app.order.model.MealCard
import androidx.navigation.NavHostController as Navigator
import app.ui4.PermissionComposables

@OptIn(ExperimentalSharedTransitionApi::class)
class CardPagerPage(
    val pages: ArrayList<MealCard>,
    val pagerState: PagerState,
    val sharedTransitionScope: SharedTransitionScope,
    val animatedVisibilityScope: AnimatedVisibilityScope,
    val visibleFlag: MutableState<Boolean>,
    val navigator: Navigator,
    val viewModel: OrderViewModel,
    val payStatus: UiOrderPayStatus,
    val pageTag: String
) : Function4<PagerScope, Int, Composer, Int, Unit> {

    override fun invoke(
        scope: PagerScope,
        pageIndex: Int,
        composer: Composer,
        changed: Int
    ) {
        // pageIndex must be a valid index into pages, or this throws.
        val card = pages[pageIndex]
        val cardActive = MealCardUtils.isActive(card)
        val flatIndex = card.flatIndex
        // Debug trace text for the page; it is built but not emitted
        val message = "LLLLL:page=$pageIndex currentPage=${pagerState.currentPage} flatIndex=$flatIndex"

        val cardModifier: Modifier
        // Example: with currentPage 2, page 2 at offset 0.0 gets the shared element, but at offset
        // 0.3 during a drag it gets a plain Modifier.
        if (pageIndex == pagerState.currentPage && pagerState.currentPageOffsetFraction == 0.0f) {
            // Shared-element transition only while the page is settled
            composer.startReplaceGroup(1350031185)
            // The key becomes "card5" for flatIndex 5, and only an element with the same key pairs
            // with it in the transition.
            val sharedState = sharedTransitionScope.rememberSharedContentState("card$flatIndex", composer)

            // Has no keys, so the bounds transform is created once on first entry into this branch
            // and then reused.
            var cached: Any? = composer.rememberedValue()
            if (cached === Composer.Empty) {
                cached = CardBoundsTransform(0)
                composer.updateRememberedValue(cached)
            }

            cardModifier = with(sharedTransitionScope) {
                Modifier.sharedElement(sharedState, animatedVisibilityScope, cached as BoundsTransform)
            }
            composer.endReplaceGroup()
        } else {
            // The empty group keeps the group structure aligned when the page leaves the settled
            // state.
            composer.startReplaceGroup(1350587604)
            composer.endReplaceGroup()
            cardModifier = Modifier
        }

        // rememberComposableLambda keeps one lambda under a fixed key and updates its block with
        // the new CardPagerContent on each recomposition.
        PermissionComposables.showToggle(
            pageIndex == pagerState.currentPage,
            visibleFlag.value,
            rememberComposableLambda(
                -448632009,
                CardPagerContent(cardModifier, pagerState, pageIndex, navigator, viewModel, payStatus, card, cardActive, pageTag, visibleFlag),
                composer
            ),
            composer,
            384
        )
    }
}
