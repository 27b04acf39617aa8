/*
 * Renders a section header item in a lazy list. When P accepts the changed flags, it first emits
 * h0.d_2.d with a modifier built from d_2.d(baseModifier, 1). It then calls g6.e4_2.b with the
 * negated isCheckoutEnabled() value, a modifier carrying a HeaderSizeListener bound to
 * scrollState, and a SectionHeaderContent. All nineteen fields go unchanged into that
 * SectionHeaderContent, so this object mostly carries values from the caller to it. The item scope
 * and index arguments are never read.
 */
package app.binding

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import model.SectionModel
import viewmodel.CartViewModel

class StickyHeaderSection(
    val page: Int,
    val count: Int,
    val leadingState: MutableState<*>,
    val trailingState: MutableState<*>,
    val scrollState: A0.U0_2,
    val selection: State<*>,
    val pageState: State<*>,
    val stateFlag: State<*>,
    val padding: N1.c_2,
    val onDismiss: Function0<*>,
    val itemContent: Function1<*, *>,
    val onSelect: Function1<*, *>,
    val headerContent: Uf.n_2,
    val itemsContent: Uf.n_2,
    val data: CartViewModel,
    val model: SectionModel,
    val spacing: j0.w_2,
    val inset: j0.w_2,
    val scope: yh.A_2,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // changed 0x80 masks to 128 and gives false. 0x00, 0x01 or 0x81 gives true.
        val parametersChanged = (changed and 0x81) != 128
        val flags = changed and 1
        val composerImpl = composer as A0.t_2
        if (composerImpl.P(flags, parametersChanged)) {
            val baseModifier = N0.o_2.a
            // Runs on every accepted call, before the header, with the same base modifier that
            // later carries the size listener.
            h0.d_2.d(composerImpl, androidx.compose.foundation.layout.d_2.d(baseModifier, 1))
            val viewModel = data
            val visible = !viewModel.isCheckoutEnabled()
            val enter: Z.Q_2 = androidx.compose.animation.c_2.e(null, 3)
            val exit: Z.S_2 = androidx.compose.animation.c_2.f(null, 3)
            // The listener is built only when the slot returns the A0.m_2.a marker, then stored
            // with j0. No key is compared, so later calls reuse that first instance bound to the
            // scrollState it was created with.
            var sizeListener = composerImpl.M()
            val empty: A0.e0_2 = A0.m_2.a
            val scroll = scrollState
            if (sizeListener === empty) {
                sizeListener = HeaderSizeListener(scroll, 0)
                composerImpl.j0(sizeListener)
            }
            @Suppress("UNCHECKED_CAST")
            g6.e4_2.b(
                visible,
                androidx.compose.ui.layout.a_2.d(baseModifier, sizeListener as Function1<Any?, Unit>),
                enter,
                exit,
                null,
                I0.f_2.e(
                    -1942800285,
                    SectionHeaderContent(
                        page,
                        count,
                        leadingState,
                        trailingState,
                        scroll,
                        selection,
                        pageState,
                        stateFlag,
                        padding,
                        onDismiss,
                        itemContent,
                        onSelect,
                        headerContent,
                        itemsContent,
                        viewModel,
                        model,
                        spacing,
                        inset,
                        scope,
                    ),
                    composerImpl,
                ),
                composerImpl,
                200112,
                16,
            )
        } else {
            // Reached whenever P returns false, and then neither the spacer nor the header is
            // emitted on this call.
            composerImpl.S()
        }
    }
}
