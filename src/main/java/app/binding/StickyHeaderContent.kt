/*
 * Renders a sticky list header by checking the changed flags and then passing a HeaderRowContent,
 * together with the negated isCheckoutEnabled() value, to g6.e4_2.b. When P returns false it calls
 * S() instead. Neither the item scope nor the item index is read, so every item built by this
 * object gets the same header row.
 */
package app.binding

import android.graphics.drawable.Drawable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import viewmodel.CartViewModel

class StickyHeaderContent(
    val data: CartViewModel,
    val selectionState: State<*>,
    val icon: Drawable,
    val sectionIndex: Int,
    val labelState: MutableState<*>,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // changed 0x80 masks to 128 and gives false. Any other combination of bits 0x01 and 0x80
        // gives true.
        val parametersChanged = (changed and 0x81) != 128
        val flags = changed and 1
        val composerImpl = composer as A0.t_2
        if (composerImpl.P(flags, parametersChanged)) {
            // The stored sectionIndex is passed, with a fixed 0, as the first two HeaderRowContent
            // arguments.
            g6.e4_2.b(
                !data.isCheckoutEnabled(),
                null,
                androidx.compose.animation.c_2.e(null, 3),
                androidx.compose.animation.c_2.f(null, 3),
                null,
                I0.f_2.e(
                    -1994591910,
                    HeaderRowContent(sectionIndex, 0, selectionState, icon, labelState),
                    composerImpl,
                ),
                composerImpl,
                200064,
                18,
            )
        } else {
            composerImpl.S()
        }
    }
}
