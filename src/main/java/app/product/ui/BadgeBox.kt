package app.product.ui

import A0.u0_2
import android.graphics.drawable.Drawable
import androidx.compose.foundation.layout.FillElement
import app.state.ComposeNodeUpdater as ComposeHelpers
import app.graphics.ModifierUtils
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import app.state.materializeModifier
import app.node.ComposeNodeDefaults as ComposeUiNode
import androidx.compose.ui.unit.Density
import androidx.compose.ui.graphics.drawscope.DrawScope

class BadgeBox(
    val index: Int,
    val density: Drawable,
    val padding: Density,
    val weight: Int,
    val maxCount: Float,
    val verticalPadding: Int,
) : (Int, Int, Composer, Int) -> Unit {

    override fun invoke(progress: Int, offset: Int, composer: Composer, changed: Int) {
        var dirty: Int
        // Bits 1-2 track progress, 4 meaning changed and 2 unchanged; they are computed only when
        // the caller left them at zero.
        if (changed and 6 == 0) {
            dirty = (if ((composer as Composer).changed(progress)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // Bits 4-5 do the same for offset: 32 changed, 16 unchanged.
        if (changed and 0x30 == 0) {
            dirty = dirty or if ((composer as Composer).changed(offset)) 32 else 16
        }
        // The body may be skipped only when the masked bits equal 146, i.e. every tracked value
        // reports unchanged.
        val mustRun = dirty and 0x93 != 146
        val force = dirty and 1
        val composerImpl = composer as Composer
        if (composerImpl.shouldExecute(mustRun, force)) {
            val fillElement: FillElement = androidx.compose.foundation.layout.d_2.a
            val boxModifier = ModifierUtils.decorate(androidx.compose.foundation.layout.d_2.d(fillElement, 1f))
            val measurePolicy: j1.V_2 = app.layout.BoxPolicies.boxMeasurePolicy(Alignment.TopStart, false)
            val compositeKeyHash = composerImpl.compoundKeyHash
            val localMap: u0_2 = composerImpl.currentCompositionLocalMap
            val materialized = composerImpl.materializeModifier(boxModifier)
            val factory: l1.i = ComposeUiNode.Constructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            app.state.ComposeNodeUpdater.set(composerImpl, ComposeUiNode.SetMeasurePolicy, measurePolicy)
            app.state.ComposeNodeUpdater.set(composerImpl, ComposeUiNode.SetResolvedCompositionLocals, localMap)
            val setKeyHash: l1.h_2 = ComposeUiNode.SetCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
            }
            app.state.ComposeNodeUpdater.set(composerImpl, ComposeUiNode.SetModifier, materialized)
            val index = this.index
            // The checks are chained with or, not ||, so every comparison runs and records its
            // value even after a change is found; offset's bit is folded in here, progress's at
            // maxCount.
            val indexChanged = (dirty and 0x70 == 32) or composerImpl.changed(index)
            val icon = this.density
            val iconChanged = indexChanged or composerImpl.changedInstance(icon)
            val screenDensity = padding
            val densityChanged = iconChanged or composerImpl.changed(screenDensity)
            val weight = this.weight
            val weightChanged = densityChanged or composerImpl.changed(weight)
            val maxCount = this.maxCount
            val maxCountChanged = weightChanged or composerImpl.changed(maxCount) or (dirty and 0xe == 4)
            val verticalPadding = this.verticalPadding
            val changedAny = maxCountChanged or composerImpl.changed(verticalPadding)
            var drawer = composerImpl.rememberedValue()
            if (changedAny || drawer === Composer.Empty) {
                // Positional order maps index to horizontalInset, offset to verticalInset, weight
                // to width, maxCount to spacing and verticalPadding to max.
                val badgeDrawer = BadgeDrawer(index, offset, icon, screenDensity, weight, maxCount, progress, verticalPadding)
                composerImpl.updateRememberedValue(badgeDrawer)
                drawer = badgeDrawer
            }
            z.c_2.a(fillElement, drawer as (DrawScope) -> Unit, composerImpl, 6)
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
        }
    }
}
