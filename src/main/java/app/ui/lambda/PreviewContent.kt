package app.ui.lambda

import A0.e0_2
import A0.n_2
import A0.t_2
import androidx.compose.ui.tooling.ComposeViewAdapter

class PreviewContent(
    val fqName: String,
    val methodName: String,
    val owner: Class<*>,
    val slot: Int,
    val viewAdapter: ComposeViewAdapter,
    val delayNanos: Long,
) : (n_2, Int) -> Unit {
    override fun invoke(composer: n_2, changed: Int) {
        composer as t_2
        if (composer.P(changed and 1, changed and 3 != 2)) {
            val invalid = composer.g(fqName) or composer.g(methodName) or composer.i(composer) or
                composer.i(owner) or composer.e(slot) or composer.i(viewAdapter)
            var cached = composer.M()
            val empty: e0_2 = A0.m_2.a
            // The block is rebuilt only when an input changed or the slot is empty. It is stored
            // with j0 so later passes reuse it.
            if (invalid || cached === empty) {
                val block = ViewHolderAction(fqName, methodName, composer, owner, slot, viewAdapter, 0)
                composer.j0(block)
                cached = block
            }
            val actualBlock = cached as Function0<*>
            // A negative delayNanos skips the clock setup. Both branches pair Y with p(false) and
            // differ only in the key they pass.
            if (delayNanos >= 0) {
                composer.Y(-967474306)
                val adapterChanged = composer.i(viewAdapter)
                var clockCallback = composer.M()
                // The clock callback is cached the same way and rebuilt only when viewAdapter
                // changes.
                if (adapterChanged || clockCallback === empty) {
                    clockCallback = A0.r_2(viewAdapter, 8)
                    composer.j0(clockCallback)
                }
                clockCallback as Function0<*>
                viewAdapter.`setClock$ui_tooling_release`(J1.r_2())
                composer.p(false)
            } else {
                composer.Y(-966247109)
                composer.p(false)
            }
            // The block runs after the clock branch, so setClock has already been called when
            // delayNanos is not negative.
            actualBlock.invoke()
        } else {
            composer.S()
        }
    }
}
