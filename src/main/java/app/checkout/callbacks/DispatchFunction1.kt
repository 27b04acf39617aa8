package app.checkout.callbacks

import androidx.compose.runtime.MutableIntState

/** The pay setting page's amount tab select (kind 5): the tapped tab's index becomes the selected one. */
class DispatchFunction1(val selected: MutableIntState, val kind: Int) : (Int) -> Unit {
    override fun invoke(index: Int) {
        selected.intValue = index
    }
}
