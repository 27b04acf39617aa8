/*
 * Lambda over two ints, a composer and a changed mask. When P allows, it runs a node setup
 * sequence and passes a BadgeDrawer to z.c_2.a; otherwise it calls S. Checks on the arguments and
 * fields decide whether to reuse the drawer read back through M or to build a new one from the six
 * fields and both ints and store it with j0.
 */
package app.product.ui

import A0.u0_2
import android.graphics.drawable.Drawable
import androidx.compose.foundation.layout.FillElement
import app.compose.ComposeHelpers
import app.graphics.ModifierUtils

class BadgeBox(
    val index: Int,
    val density: Drawable,
    val padding: N1.c_2,
    val weight: Int,
    val maxCount: Float,
    val verticalPadding: Int,
) : (Int, Int, A0.n_2, Int) -> Unit {

    override fun invoke(progress: Int, offset: Int, composer: A0.n_2, changed: Int) {
        var dirty: Int
        // Mask 6 covers progress: when it is clear, e(progress) sets it to 4 or 2. Offset gets 32
        // or 16 the same way under mask 0x30 below.
        if (changed and 6 == 0) {
            dirty = (if ((composer as A0.t_2).e(progress)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if (changed and 0x30 == 0) {
            dirty = dirty or if ((composer as A0.t_2).e(offset)) 32 else 16
        }
        // 0x93 keeps bits 0, 1, 4 and 7, so only 146 gives false. For example, changed = 146
        // leaves dirty at 146 and gives false, while 2 plus 16 gives 18 and true.
        val mustRun = dirty and 0x93 != 146
        val force = dirty and 1
        val composerImpl = composer as A0.t_2
        if (composerImpl.P(force, mustRun)) {
            val fillElement: FillElement = androidx.compose.foundation.layout.d_2.a
            val boxModifier = ModifierUtils.decorate(androidx.compose.foundation.layout.d_2.d(fillElement, 1f))
            val measurePolicy: j1.V_2 = h0.p_2.d(N0.d_2.a, false)
            val compositeKeyHash = composerImpl.P
            val localMap: u0_2 = composerImpl.m()
            val materialized = N0.a_2.c(composerImpl, boxModifier)
            val factory: l1.i = l1.j_2.b
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.l(factory)
            } else {
                composerImpl.m0()
            }
            A0.B_2.u(composerImpl, l1.j_2.g, measurePolicy)
            A0.B_2.u(composerImpl, l1.j_2.f, localMap)
            val setKeyHash: l1.h_2 = l1.j_2.j
            if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
                ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
            }
            A0.B_2.u(composerImpl, l1.j_2.d, materialized)
            val index = this.index
            // Dirty slot values 32 here and 4 further down count as changes alongside the field
            // checks.
            val indexChanged = (dirty and 0x70 == 32) or composerImpl.e(index)
            val icon = this.density
            val iconChanged = indexChanged or composerImpl.i(icon)
            val screenDensity = padding
            val densityChanged = iconChanged or composerImpl.g(screenDensity)
            val weight = this.weight
            val weightChanged = densityChanged or composerImpl.e(weight)
            val maxCount = this.maxCount
            val maxCountChanged = weightChanged or composerImpl.d(maxCount) or (dirty and 0xe == 4)
            val verticalPadding = this.verticalPadding
            val changedAny = maxCountChanged or composerImpl.e(verticalPadding)
            var drawer = composerImpl.M()
            if (changedAny || drawer === A0.m_2.a) {
                // The arguments map index, offset, density, padding, weight, maxCount, progress
                // and verticalPadding onto horizontalInset, verticalInset, icon, density, width,
                // spacing, progress and max, so verticalPadding becomes the alpha divisor.
                val badgeDrawer = BadgeDrawer(index, offset, icon, screenDensity, weight, maxCount, progress, verticalPadding)
                composerImpl.j0(badgeDrawer)
                drawer = badgeDrawer
            }
            z.c_2.a(fillElement, drawer as (W0.d_2) -> Unit, composerImpl, 6)
            composerImpl.p(true)
        } else {
            composerImpl.S()
        }
    }
}
