package app.product.ui

import androidx.compose.ui.semantics.SemanticsConfiguration

/**
 * Passes each configuration with block to T1.r_2.a; restriction is stored but never read in
 * invoke.
 */
class SemanticsApplier(val block: T1.p_2, val restriction: Int) : (SemanticsConfiguration) -> Unit {
    override fun invoke(cfg: SemanticsConfiguration) {
        T1.r_2.a(cfg, block)
    }
}
