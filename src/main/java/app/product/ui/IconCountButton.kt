/*
 * Lays out up to three elements in a shared T1.h_2 constraint scope: a counter icon and count text
 * when count is positive, and a main icon in every case. Both icons get click callbacks built by
 * TypeArgumentResolver from onItemClick, count and countState; the counter icon's callback calls
 * onItemClick(false) and the main icon's calls onItemClick(true). Callbacks, draw blocks and
 * constraint blocks are rebuilt only when their inputs report a change or the value read by M() is
 * the A0.m_2.a marker. After layout, scope.b is compared with its earlier value, and
 * onHelpersChanged goes to A0.B_2.j if it moved.
 */
package app.product.ui

import A0.j0_2
import helper.DrawableResources
import theme.AppTypography
import app.theme.ThemeColors
import theme.ThemeLocals
import widget.AppBars
import widget.Primitives

// Content of the constraint layout that shows the count badge and the main icon.
class IconCountButtonContent(
    @JvmField val visibleState: j0_2<Any?>,
    @JvmField val scope: T1.h_2,
    @JvmField val onHelpersChanged: Function0<Any?>?,
    @JvmField val count: Int,
    @JvmField val onItemClick: Function1<Any?, Any?>?,
    @JvmField val isChecked: j0_2<Any?>,
    @JvmField val enabled: Boolean,
    @JvmField val compact: Boolean,
    @JvmField val countState: j0_2<Any?>?
) : kotlin.jvm.internal.Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as A0.n_2
        // Only the low two bits matter, so a changed value of 6 also gives 2. In that case, when
        // C() is true, the body calls S and returns before writing any state.
        val flags = (p2 as Number).toInt() and 3
        val unit = Unit
        if (flags == 2) {
            val composerImpl = composer as A0.t_2
            if (composerImpl.C()) {
                composerImpl.S()
                return unit
            }
        }
        visibleState.value = unit
        val scope = this.scope
        // Snapshot of scope.b taken before f() is called. The check after layout compares against
        // it.
        val helpersHash = scope.b
        scope.f()
        val composerImpl = composer as A0.t_2
        composerImpl.Y(1501153295)
        val refs = scope.e().b as T1.h_2
        // The three d() calls are assigned in a fixed order: main icon, count text, then counter
        // icon. Reordering them changes which constraints each element gets.
        val mainIconRef = refs.d()
        val countTextRef = refs.d()
        val countIconRef = refs.d()
        val modifier = N0.o_2.a
        val contentScale = j1.o_2.d
        val countState = this.countState
        val empty = A0.m_2.a
        val onItemClick = this.onItemClick
        val count = this.count
        // A count of 0 or below skips the counter icon and the text and goes straight to the main
        // icon.
        if (count > 0) {
            composerImpl.Y(1501196260)
            val countBackground = DrawableResources.drawableResource(composerImpl, 2131231105)
            var countIconConstraints = composerImpl.M()
            // Blocks from ConstraintBlocks are stored only when the read value is the empty
            // marker, so after the first pass they are never replaced.
            if (countIconConstraints === empty) {
                countIconConstraints = ConstraintBlocks.countIcon
                composerImpl.j0(countIconConstraints)
            }
            val countIconModifier = androidx.compose.foundation.layout.d_2.i(
                T1.h_2.b(modifier, countIconRef, countIconConstraints as Function1<Any?, Any?>), 32f
            )
            val drawableChanged = composerImpl.i(countBackground)
            var drawBackground = composerImpl.M()
            if (drawableChanged || drawBackground === empty) {
                drawBackground = DrawableBackground(countBackground, 2)
                composerImpl.j0(drawBackground)
            }
            val decorated = androidx.compose.ui.draw.a_2.a(countIconModifier, drawBackground as Function1<Any?, Any?>)
            // count is part of the change check because the callback captures it. Kind 0 calls
            // onItemClick(false) and sets countState to true only when count is 1.
            val clickChanged = composerImpl.g(onItemClick) or composerImpl.e(count)
            var onDecrease = composerImpl.M()
            if (clickChanged || onDecrease === empty) {
                onDecrease = TypeArgumentResolver(onItemClick, count, countState, 0)
                composerImpl.j0(onDecrease)
            }
            // Always passes true to clickableWhen, so the counter icon stays clickable even when
            // enabled is false.
            Primitives.Icon(
                2131231391, AppBars.clickableWhen(decorated, true, onDecrease as Function0<Any?>),
                null, contentScale, 0.0f, null, composerImpl, 3072, 52
            )
            val refsChanged = composerImpl.g(countIconRef) or composerImpl.g(mainIconRef)
            var countTextConstraints = composerImpl.M()
            if (refsChanged || countTextConstraints === empty) {
                countTextConstraints = ConstraintLinks(countIconRef, mainIconRef, 0)
                composerImpl.j0(countTextConstraints)
            }
            val countTextModifier = T1.h_2.b(modifier, countTextRef, countTextConstraints as Function1<Any?, Any?>)
            val isChecked = this.isChecked
            val checked = isChecked.value as Boolean
            val text = count.toString()
            val textColor = (composerImpl.k(ThemeLocals.LocalColors) as ThemeColors).onPrimary
            val textStyle = (composerImpl.k(ThemeLocals.LocalTypography) as AppTypography).label
            val stateChanged = composerImpl.g(isChecked)
            var onCheckedChange = composerImpl.M()
            if (stateChanged || onCheckedChange === empty) {
                onCheckedChange = StateSetter(0, isChecked)
                composerImpl.j0(onCheckedChange)
            }
            Primitives.CountText(
                text, countTextModifier, checked, onCheckedChange as Function1<Any?, Any?>,
                textColor, textStyle, composerImpl, 0, 0
            )
        } else {
            // Both arms call Y with their own key, and the single p(false) call follows either
            // one.
            composerImpl.Y(1498683710)
        }
        composerImpl.p(false)
        val compact = this.compact
        val enabled = this.enabled
        // When enabled is true and compact is false, one drawable is used. Otherwise the main icon
        // uses the same drawable as the counter icon, and the tint below follows the same test.
        val mainBackground = DrawableResources.drawableResource(composerImpl, if (enabled && !compact) 2131231104 else 2131231105)
        var mainIconConstraints = composerImpl.M()
        if (mainIconConstraints === empty) {
            mainIconConstraints = ConstraintBlocks.mainIcon
            composerImpl.j0(mainIconConstraints)
        }
        val mainIconModifier = androidx.compose.foundation.layout.d_2.i(
            T1.h_2.b(modifier, mainIconRef, mainIconConstraints as Function1<Any?, Any?>), 32f
        )
        val drawableChanged = composerImpl.i(mainBackground)
        var drawBackground = composerImpl.M()
        if (drawableChanged || drawBackground === empty) {
            drawBackground = DrawableBackground(mainBackground, 3)
            composerImpl.j0(drawBackground)
        }
        val decorated = androidx.compose.ui.draw.a_2.a(mainIconModifier, drawBackground as Function1<Any?, Any?>)
        val clickChanged = composerImpl.g(onItemClick) or composerImpl.e(count)
        var onIncrease = composerImpl.M()
        // Kind 1 calls onItemClick(true) and sets countState to true only when count is 0, for
        // example on the first tap from an empty count.
        if (clickChanged || onIncrease === empty) {
            onIncrease = TypeArgumentResolver(onItemClick, count, countState, 1)
            composerImpl.j0(onIncrease)
        }
        // Unlike the counter icon, the main icon is clickable only when enabled is true.
        val clickableModifier = AppBars.clickableWhen(decorated, enabled, onIncrease as Function0<Any?>)
        val tint: U0.t_2?
        if (enabled && !compact) {
            composerImpl.Y(1503268857)
            composerImpl.p(false)
            tint = null
        } else {
            composerImpl.Y(325588022)
            val tintColor = (composerImpl.k(ThemeLocals.LocalColors) as ThemeColors).primary
            composerImpl.p(false)
            tint = U0.t_2(tintColor)
        }
        Primitives.Icon(2131231388, clickableModifier, null, contentScale, 0.0f, tint, composerImpl, 3072, 20)
        composerImpl.p(false)
        // onHelpersChanged is passed to A0.B_2.j only when scope.b differs from the snapshot taken
        // before f().
        if (scope.b != helpersHash) {
            A0.B_2.j(onHelpersChanged, composerImpl)
        }
        return unit
    }
}
