@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.product.ui

import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.constraintlayout.compose.DesignInfoProvider
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Sets block as each configuration's design info provider (the constraint layout's semantics);
 * restriction is stored but never read in invoke.
 */
class SemanticsApplier(val block: DesignInfoProvider, val restriction: Int) : (SemanticsConfiguration) -> Unit {
    override fun invoke(cfg: SemanticsConfiguration) {
        cfg.designInfoProvider = block
    }
}
