/*
 * Lambda that lays out, inside badgeScope, an optional count row and an image. When cardBounds is
 * positive, it builds a row with a background drawable, a resource icon and the count as text,
 * placed with ConstraintLambda2.StartToParent, and passes state to
 * androidx.compose.foundation.a_2.e. The image is always built and placed with EndToParent. Its
 * drawable, tint and second clickable argument come from totalItems and onClick, and its click
 * action wraps discoverable. scope.b is sampled before and after the content, and onActualPrice
 * goes to A0.B_2.j when it moved.
 */
package app.product.ui

import A0.e0_2
import A0.j0_2
import A0.u0_2
import android.graphics.drawable.Drawable
import androidx.compose.foundation.layout.LayoutWeightElement
import app.ui4.ComposeComponents
import app.ui4.PermissionComposables
import app.compose.ComposeHelpers
import app.cart.detail.PainterUtils
import app.theme.AppTheme
import app.theme.ThemeColors
import app.theme.Typography
import h0.n0_2
import h0.p0_2
import u0.a2_2

class BadgeContent(
    val visibleState: j0_2,
    val badgeScope: T1.h_2,
    val onActualPrice: () -> Unit,
    val cardBounds: Int,
    val state: () -> Unit,
    val totalItems: Boolean,
    val onClick: Boolean,
    val discoverable: (Boolean) -> Unit,
) : (A0.n_2, Int) -> Unit {

    override fun invoke(composer: A0.n_2, i: Int) {
        // When the low two bits of i equal 2 and C() is true, the whole body is skipped through S;
        // any other mask runs it.
        if (i and 3 == 2) {
            val skipping = composer as A0.t_2
            if (skipping.C()) {
                skipping.S()
                return
            }
        }
        visibleState.value = Unit
        val scope = badgeScope
        val helpersHashCode = scope.b
        scope.f()
        val composerImpl = composer as A0.t_2
        composerImpl.Y(965658374)
        val childScope = scope.e().b as T1.h_2
        // d() is called twice, so the row is placed with constraints and the image with boxHeight,
        // which are two separate values.
        val boxHeight = childScope.d()
        val constraints = childScope.d()
        val modifier = N0.o_2.a
        val empty: e0_2 = A0.m_2.a
        val cartItems = cardBounds
        // Zero or negative counts skip the row. Either branch calls Y with its own key, so the Y
        // and p(false) calls stay equal in number whatever the count.
        if (cartItems > 0) {
            composerImpl.Y(965696348)
            val cartBg: Drawable = PainterUtils.loadDrawable(composerImpl, 2131231665)
            val sized = androidx.compose.foundation.layout.d_2.j(modifier, 58f, 32f)
            var constrainBlock = composerImpl.M()
            // The constrain block is a shared singleton, so it is stored once when the sentinel
            // comes back and is never rebuilt.
            if (constrainBlock === empty) {
                constrainBlock = ConstraintLambda2.StartToParent
                composerImpl.j0(constrainBlock)
            }
            val constrained = T1.h_2.b(sized, constraints, constrainBlock as (T1.b_2) -> Unit)
            val bgChanged = composerImpl.i(cartBg)
            var background = composerImpl.M()
            // A new DrawableBackground is made only when i(cartBg) flags the drawable or nothing
            // is stored yet; mode 0 is not read when drawing.
            if (bgChanged || background === empty) {
                background = DrawableBackground(cartBg, 0)
                composerImpl.j0(background)
            }
            val withBackground = androidx.compose.ui.draw.a_2.a(constrained, background as (W0.d_2) -> Unit)
            // An interaction source read back from M is reused; when the sentinel comes back, a
            // fresh one comes from rememberInteractionSource, and state is passed along with it.
            val interactionSource = composerImpl.M()
            val clickable = androidx.compose.foundation.a_2.e(
                withBackground,
                (if (interactionSource === empty) ComposeHelpers.rememberInteractionSource(composerImpl) else interactionSource) as f0.k_2,
                null, false, null, state, 28
            )
            val verticalAlignment = N0.d_2.k
            val rowPolicy: p0_2 = n0_2.a(h0.j_2.a, verticalAlignment, composerImpl, 48)
            val compositeKeyHash = composerImpl.P
            val localMap: u0_2 = composerImpl.m()
            val materialized = N0.a_2.c(composerImpl, clickable)
            val factory: l1.i = l1.j_2.b
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.l(factory)
            } else {
                composerImpl.m0()
            }
            A0.B_2.u(composerImpl, l1.j_2.g, rowPolicy)
            A0.B_2.u(composerImpl, l1.j_2.f, localMap)
            val setKeyHash: l1.h_2 = l1.j_2.j
            if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
                ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
            }
            A0.B_2.u(composerImpl, l1.j_2.d, materialized)
            // Three-digit counts get a narrower start padding
            ComposeComponents.ResourceIcon(
                2131231299,
                androidx.compose.foundation.layout.a_2.r(modifier, if (cartItems > 99) 4f else 10f, 0.0f, 0.0f, 0.0f, 14),
                0L, composerImpl, 0, 4
            )
            if (!(1.0f > 0.0)) {
                i0.a_2.a("invalid weight; must be greater than zero")
            }
            // The third value given to r is 4 for counts up to 99 and 0 above, matching the icon's
            // first value of 10 or 4: 5 items get 10 and 4, while 120 items get 4 and 0.
            val weighted = androidx.compose.foundation.layout.a_2.r(
                LayoutWeightElement(1.0f, true), 0.0f, 0.0f,
                if (cartItems > 99) 0f else 4f, 0.0f, 11
            )
            val text = cartItems.toString()
            val textColor = (composerImpl.k(AppTheme.LocalColors) as ThemeColors).textColor
            val textStyle = (composerImpl.k(AppTheme.LocalTypography) as Typography).badge
            a2_2.b(
                text, weighted, textColor, 0L, null, null, null, 0L, H1.k_2(3), 0L, 0, false, 1, 0, null,
                textStyle, composerImpl, 0, 3072, 56824
            )
            composerImpl.p(true)
        } else {
            composerImpl.Y(963514134)
        }
        composerImpl.p(false)
        val enabled = totalItems
        val selected = onClick
        // The first drawable is used only when totalItems is true and onClick is false. The tint
        // below uses the same test, so that case has no tint and every other case takes the theme
        // iconTint.
        val cartDrawable: Drawable = PainterUtils.loadDrawable(composerImpl, if (enabled && !selected) 2131231104 else 2131231105)
        var constrainBlock = composerImpl.M()
        if (constrainBlock === empty) {
            constrainBlock = ConstraintLambda2.EndToParent
            composerImpl.j0(constrainBlock)
        }
        val sized = androidx.compose.foundation.layout.d_2.i(
            T1.h_2.b(modifier, boxHeight, constrainBlock as (T1.b_2) -> Unit), 32f
        )
        val bgChanged = composerImpl.i(cartDrawable)
        var background = composerImpl.M()
        if (bgChanged || background === empty) {
            background = DrawableBackground(cartDrawable, 1)
            composerImpl.j0(background)
        }
        val withBackground = androidx.compose.ui.draw.a_2.a(sized, background as (W0.d_2) -> Unit)
        val onStateChange = discoverable
        // BadgeContentClick captures both discoverable and selected, so a change to either must
        // produce a new instance, or the stored one keeps the old pair.
        val clickChanged = composerImpl.g(onStateChange) or composerImpl.h(selected)
        var clickAction = composerImpl.M()
        if (clickChanged || clickAction === empty) {
            clickAction = BadgeContentClick(onStateChange, selected)
            composerImpl.j0(clickAction)
        }
        // totalItems goes in as the second argument, so a false value both swaps the drawable and
        // reaches clickableWithoutIndication.
        val clickable = PermissionComposables.clickableWithoutIndication(withBackground, enabled, clickAction as () -> Unit)
        val tint: U0.t_2?
        if (enabled && !selected) {
            composerImpl.Y(967528881)
            composerImpl.p(false)
            tint = null
        } else {
            composerImpl.Y(-1077167234)
            val iconTint = (composerImpl.k(AppTheme.LocalColors) as ThemeColors).iconTint
            composerImpl.p(false)
            tint = U0.t_2(iconTint)
        }
        ComposeComponents.ResourceImage(2131231388, clickable, null, j1.o_2.d, 0.0f, tint, composerImpl, 3072, 20)
        composerImpl.p(false)
        if (scope.b != helpersHashCode) {
            A0.B_2.j(onActualPrice, composerImpl)
        }
    }
}
