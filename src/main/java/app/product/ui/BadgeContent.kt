package app.product.ui

import T1.f
import T1.e
import T1.d
import T1.b
import A0.e0_2
import A0.u0_2
import android.graphics.drawable.Drawable
import androidx.compose.foundation.layout.LayoutWeightElement
import app.ui4.ComposeComponents
import app.ui4.PermissionComposables
import app.state.ComposeNodeUpdater as ComposeHelpers
import app.cart.detail.PainterUtils
import app.theme.AppTheme
import app.theme.ThemeColors
import app.theme.Typography
import h0.n0_2
import h0.p0_2
import material.TextComposable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.state.materializeModifier
import app.node.ComposeNodeDefaults as ComposeUiNode
import androidx.compose.ui.graphics.drawscope.DrawScope

class BadgeContent(
    val visibleState: MutableState,
    val badgeScope: T1.h_2,
    val onActualPrice: () -> Unit,
    val cardBounds: Int,
    val state: () -> Unit,
    val totalItems: Boolean,
    val onClick: Boolean,
    val discoverable: (Boolean) -> Unit,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, i: Int) {
        // When the two low bits equal 2 and the composer reports it may skip, nothing is emitted
        // this pass.
        if (i and 3 == 2) {
            val skipping = composer as Composer
            if (skipping.skipping) {
                skipping.skipToGroupEnd()
                return
            }
        }
        visibleState.value = Unit
        val scope = badgeScope
        // Snapshot of scope.b taken before the children compose; compared at the end to decide
        // whether onActualPrice is handed on.
        val helpersHashCode = scope.b
        scope.f()
        val composerImpl = composer as Composer
        composerImpl.startReplaceGroup(965658374)
        // Two references from the child scope: the first anchors the cart image, the second the
        // count badge.
        val childScope = scope.e().b as T1.h_2
        val boxHeight = childScope.d()
        val constraints = childScope.d()
        val modifier = Modifier
        val empty: e0_2 = Composer.Empty
        val cartItems = cardBounds
        // The count badge is composed only for a positive count; zero or negative opens and closes
        // an empty group instead.
        if (cartItems > 0) {
            composerImpl.startReplaceGroup(965696348)
            val cartBg: Drawable = PainterUtils.loadDrawable(composerImpl, 2131231665)
            val sized = androidx.compose.foundation.layout.d_2.j(modifier, 58f, 32f)
            // Remembered once, so the shared StartToParent instance keeps the same identity across
            // recompositions.
            var constrainBlock = composerImpl.rememberedValue()
            if (constrainBlock === empty) {
                constrainBlock = ConstraintLambda2.StartToParent
                composerImpl.updateRememberedValue(constrainBlock)
            }
            val constrained = with(childScope) { sized.constrainAs(constraints, constrainBlock as (T1.b_2) -> Unit) }
            val bgChanged = composerImpl.changedInstance(cartBg)
            var background = composerImpl.rememberedValue()
            // The background lambda is rebuilt only when the drawable changes or the slot is still
            // empty.
            if (bgChanged || background === empty) {
                background = DrawableBackground(cartBg, 0)
                composerImpl.updateRememberedValue(background)
            }
            val withBackground = androidx.compose.ui.draw.a_2.a(constrained, background as (DrawScope) -> Unit)
            val interactionSource = composerImpl.rememberedValue()
            val clickable = androidx.compose.foundation.a_2.e(
                withBackground,
                (if (interactionSource === empty) ComposeHelpers.rememberInteractionSource(composerImpl) else interactionSource) as f0.k_2,
                null, false, null, state, 28
            )
            val verticalAlignment = Alignment.CenterVertically
            val rowPolicy: p0_2 = n0_2.a(Arrangement.Start, verticalAlignment, composerImpl, 48)
            val compositeKeyHash = composerImpl.compoundKeyHash
            val localMap: u0_2 = composerImpl.currentCompositionLocalMap
            val materialized = composerImpl.materializeModifier(clickable)
            val factory: l1.i = ComposeUiNode.Constructor
            // Node setup order: create on insert or reuse otherwise, then policy, locals, key hash
            // and modifier.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            app.state.ComposeNodeUpdater.set(composerImpl, ComposeUiNode.SetMeasurePolicy, rowPolicy)
            app.state.ComposeNodeUpdater.set(composerImpl, ComposeUiNode.SetResolvedCompositionLocals, localMap)
            val setKeyHash: l1.h_2 = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written on insert or when the remembered value differs, avoiding a
            // redundant set.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
            }
            app.state.ComposeNodeUpdater.set(composerImpl, ComposeUiNode.SetModifier, materialized)
            // Three-digit counts get a narrower start padding
            ComposeComponents.ResourceIcon(
                2131231299,
                androidx.compose.foundation.layout.a_2.r(modifier, if (cartItems > 99) 4f else 10f, 0.0f, 0.0f, 0.0f, 14),
                0L, composerImpl, 0, 4
            )
            if (!(1.0f > 0.0)) {
                i0.a_2.a("invalid weight; must be greater than zero")
            }
            // Counts above 99 drop the end padding: 100 gets 0, 99 gets 4.
            val weighted = androidx.compose.foundation.layout.a_2.r(
                LayoutWeightElement(1.0f, true), 0.0f, 0.0f,
                if (cartItems > 99) 0f else 4f, 0.0f, 11
            )
            // No cap is applied, so a count of 1000 shows all four digits.
            val text = cartItems.toString()
            val textColor = (composerImpl.consume(AppTheme.LocalColors) as ThemeColors).textColor
            val textStyle = (composerImpl.consume(AppTheme.LocalTypography) as Typography).badge
            TextComposable.text(
                text, weighted, textColor, 0L, null, null, null, 0L, H1.k_2(3), 0L, 0, false, 1, 0, null,
                textStyle, composerImpl, 0, 3072, 56824
            )
            composerImpl.endNode()
        } else {
            composerImpl.startReplaceGroup(963514134)
        }
        // Both branches above open a group, so this single end keeps the groups balanced.
        composerImpl.endReplaceGroup()
        val enabled = totalItems
        val selected = onClick
        // Only enabled and not selected picks the first drawable; every other combination picks
        // the second.
        val cartDrawable: Drawable = PainterUtils.loadDrawable(composerImpl, if (enabled && !selected) 2131231104 else 2131231105)
        var constrainBlock = composerImpl.rememberedValue()
        if (constrainBlock === empty) {
            constrainBlock = ConstraintLambda2.EndToParent
            composerImpl.updateRememberedValue(constrainBlock)
        }
        val sized = androidx.compose.foundation.layout.d_2.i(
            with(childScope) { modifier.constrainAs(boxHeight, constrainBlock as (T1.b_2) -> Unit) }, 32f
        )
        val bgChanged = composerImpl.changedInstance(cartDrawable)
        var background = composerImpl.rememberedValue()
        if (bgChanged || background === empty) {
            background = DrawableBackground(cartDrawable, 1)
            composerImpl.updateRememberedValue(background)
        }
        val withBackground = androidx.compose.ui.draw.a_2.a(sized, background as (DrawScope) -> Unit)
        val onStateChange = discoverable
        // Uses or, not ||, so both comparisons run and record their values; the handler is rebuilt
        // when either changes, so it never holds a stale selected value.
        val clickChanged = composerImpl.changed(onStateChange) or composerImpl.changed(selected)
        var clickAction = composerImpl.rememberedValue()
        if (clickChanged || clickAction === empty) {
            clickAction = BadgeContentClick(onStateChange, selected)
            composerImpl.updateRememberedValue(clickAction)
        }
        val clickable = PermissionComposables.clickableWithoutIndication(withBackground, enabled, clickAction as () -> Unit)
        val tint: androidx.compose.ui.graphics.Color?
        if (enabled && !selected) {
            composerImpl.startReplaceGroup(967528881)
            composerImpl.endReplaceGroup()
            tint = null
        } else {
            composerImpl.startReplaceGroup(-1077167234)
            val iconTint = (composerImpl.consume(AppTheme.LocalColors) as ThemeColors).iconTint
            composerImpl.endReplaceGroup()
            tint = U0.t_2(iconTint)
        }
        ComposeComponents.ResourceImage(2131231388, clickable, null, j1.o_2.d, 0.0f, tint, composerImpl, 3072, 20)
        composerImpl.endReplaceGroup()
        // onActualPrice is handed to app.state.ComposeNodeUpdater.sideEffect only when scope.b changed during this composition.
        if (scope.b != helpersHashCode) {
            app.state.ComposeNodeUpdater.sideEffect(onActualPrice, composerImpl)
        }
    }
}
