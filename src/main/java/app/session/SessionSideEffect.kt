package app.session

import app.cardinput.NavigateEffect
import app.ui.navigation.CardManagerToast

/** Builds an effect when sent: 17 the card was bound, 22 the card manager's update failed. */
class SessionSideEffect(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        17 -> NavigateEffect
        22 -> CardManagerToast("The card could not be updated")
        else -> throw UnsupportedOperationException("kind $kind")
    }
}
