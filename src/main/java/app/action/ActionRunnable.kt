package app.action

import androidx.fragment.app.Fragment
import card.ui.CardPagerFragment

/**
 * Kind 13: a tap on the card pager's add-card tips page (card.ui2.CardTipsFragment) starts adding a
 * card in its CardPagerFragment parent, as the add-card cover does (CardCoverClickAction).
 */
class ActionRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        ((target as Fragment).parentFragment as CardPagerFragment).checkCameraPermission()
    }
}
