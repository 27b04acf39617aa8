package app.product.ui

import T1.f
import T1.e
import T1.d
import T1.b
import helper.DrawableResources
import app.theme.Typography as AppTypography
import app.theme.ThemeColors
import app.theme.ThemeLocals
import widget.AppBars
import widget.Primitives
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

// Content of the constraint layout that shows the count badge and the main icon.
class IconCountButtonContent(
    @JvmField val visibleState: MutableState<Any?>,
    @JvmField val scope: T1.h_2,
    @JvmField val onHelpersChanged: Function0<Any?>?,
    @JvmField val count: Int,
    @JvmField val onItemClick: Function1<Any?, Any?>?,
    @JvmField val isChecked: MutableState<Any?>,
    @JvmField val enabled: Boolean,
    @JvmField val compact: Boolean,
    @JvmField val countState: MutableState<Any?>?
) : kotlin.jvm.internal.Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Draws the decrease icon and count text only when count > 0, and always draws the main
     * increase icon. helpersHash is compared with scope.b at the end.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val flags = (p2 as Number).toInt() and 3
        val unit = Unit
        // When the two low bits of p2 are 2 and C() returns true, this returns after S() without
        // touching visibleState.
        if (flags == 2) {
            val composerImpl = composer as Composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return unit
            }
        }
        // Written on every run that composes, before any references are taken.
        visibleState.value = unit
        val scope = this.scope
        // Read before f(). If scope.b differs after the content is composed, onHelpersChanged is
        // passed to app.state.ComposeNodeUpdater.sideEffect.
        val helpersHash = scope.b
        scope.f()
        val composerImpl = composer as Composer
        composerImpl.startReplaceGroup(1501153295)
        val refs = scope.e().b as T1.h_2
        val mainIconRef = refs.d()
        val countTextRef = refs.d()
        val countIconRef = refs.d()
        val modifier = Modifier
        val contentScale = j1.o_2.d
        val countState = this.countState
        val empty = Composer.Empty
        val onItemClick = this.onItemClick
        val count = this.count
        // A zero or negative count hides the badge entirely. A count of 3 shows the text "3".
        if (count > 0) {
            composerImpl.startReplaceGroup(1501196260)
            val countBackground = DrawableResources.drawableResource(composerImpl, 2131231105)
            var countIconConstraints = composerImpl.rememberedValue()
            if (countIconConstraints === empty) {
                countIconConstraints = ConstraintBlocks.countIcon
                composerImpl.updateRememberedValue(countIconConstraints)
            }
            val countIconModifier = androidx.compose.foundation.layout.d_2.i(
                with(refs) { modifier.constrainAs(countIconRef, countIconConstraints as (T1.b_2) -> Unit) }, 32f
            )
            val drawableChanged = composerImpl.changedInstance(countBackground)
            var drawBackground = composerImpl.rememberedValue()
            if (drawableChanged || drawBackground === empty) {
                drawBackground = DrawableBackground(countBackground, 2)
                composerImpl.updateRememberedValue(drawBackground)
            }
            val decorated = androidx.compose.ui.draw.a_2.a(countIconModifier, drawBackground as Function1<Any?, Any?>)
            val clickChanged = composerImpl.changed(onItemClick) or composerImpl.changed(count)
            var onDecrease = composerImpl.rememberedValue()
            if (clickChanged || onDecrease === empty) {
                // Decrease calls onItemClick(false). When count is 1 it also sets countState to
                // true, so countState must be non-null whenever count can be 1.
                onDecrease = TypeArgumentResolver(onItemClick, count, countState, 0)
                composerImpl.updateRememberedValue(onDecrease)
            }
            Primitives.Icon(
                2131231391, AppBars.clickableWhen(decorated, true, onDecrease as Function0<Any?>),
                null, contentScale, 0.0f, null, composerImpl, 3072, 52
            )
            val refsChanged = composerImpl.changed(countIconRef) or composerImpl.changed(mainIconRef)
            var countTextConstraints = composerImpl.rememberedValue()
            if (refsChanged || countTextConstraints === empty) {
                countTextConstraints = ConstraintLinks(countIconRef, mainIconRef, 0)
                composerImpl.updateRememberedValue(countTextConstraints)
            }
            val countTextModifier = with(refs) { modifier.constrainAs(countTextRef, countTextConstraints as (T1.b_2) -> Unit) }
            val isChecked = this.isChecked
            // isChecked must hold a Boolean, or this cast throws.
            val checked = isChecked.value as Boolean
            val text = count.toString()
            val textColor = (composerImpl.consume(ThemeLocals.LocalColors) as ThemeColors).onPrimary
            val textStyle = (composerImpl.consume(ThemeLocals.LocalTypography) as AppTypography).label
            val stateChanged = composerImpl.changed(isChecked)
            var onCheckedChange = composerImpl.rememberedValue()
            if (stateChanged || onCheckedChange === empty) {
                onCheckedChange = StateSetter(0, isChecked)
                composerImpl.updateRememberedValue(onCheckedChange)
            }
            Primitives.CountText(
                text, countTextModifier, checked, onCheckedChange as Function1<Any?, Any?>,
                textColor, textStyle, composerImpl, 0, 0
            )
        } else {
            composerImpl.startReplaceGroup(1498683710)
        }
        composerImpl.endReplaceGroup()
        val compact = this.compact
        val enabled = this.enabled
        // Enabled and not compact uses its own background with no tint. Otherwise the badge
        // background is reused and the icon is tinted primary.
        val mainBackground = DrawableResources.drawableResource(composerImpl, if (enabled && !compact) 2131231104 else 2131231105)
        var mainIconConstraints = composerImpl.rememberedValue()
        if (mainIconConstraints === empty) {
            mainIconConstraints = ConstraintBlocks.mainIcon
            composerImpl.updateRememberedValue(mainIconConstraints)
        }
        val mainIconModifier = androidx.compose.foundation.layout.d_2.i(
            with(refs) { modifier.constrainAs(mainIconRef, mainIconConstraints as (T1.b_2) -> Unit) }, 32f
        )
        val drawableChanged = composerImpl.changedInstance(mainBackground)
        var drawBackground = composerImpl.rememberedValue()
        if (drawableChanged || drawBackground === empty) {
            drawBackground = DrawableBackground(mainBackground, 3)
            composerImpl.updateRememberedValue(drawBackground)
        }
        val decorated = androidx.compose.ui.draw.a_2.a(mainIconModifier, drawBackground as Function1<Any?, Any?>)
        val clickChanged = composerImpl.changed(onItemClick) or composerImpl.changed(count)
        var onIncrease = composerImpl.rememberedValue()
        if (clickChanged || onIncrease === empty) {
            // Increase calls onItemClick(true). When count is 0 it also sets countState to true,
            // so countState must be non-null then.
            onIncrease = TypeArgumentResolver(onItemClick, count, countState, 1)
            composerImpl.updateRememberedValue(onIncrease)
        }
        // The increase icon is clickable only when enabled, while the decrease icon always passes
        // true.
        val clickableModifier = AppBars.clickableWhen(decorated, enabled, onIncrease as Function0<Any?>)
        val tint: androidx.compose.ui.graphics.Color?
        if (enabled && !compact) {
            composerImpl.startReplaceGroup(1503268857)
            composerImpl.endReplaceGroup()
            tint = null
        } else {
            composerImpl.startReplaceGroup(325588022)
            val tintColor = (composerImpl.consume(ThemeLocals.LocalColors) as ThemeColors).primary
            composerImpl.endReplaceGroup()
            tint = U0.t_2(tintColor)
        }
        Primitives.Icon(2131231388, clickableModifier, null, contentScale, 0.0f, tint, composerImpl, 3072, 20)
        composerImpl.endReplaceGroup()
        if (scope.b != helpersHash) {
            app.state.ComposeNodeUpdater.sideEffect(onHelpersChanged, composerImpl)
        }
        return unit
    }
}
