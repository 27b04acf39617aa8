/*
 * Handles card-pager clicks: kind 0 runs the camera permission check, while any other kind hides
 * the network error view and calls loadCards(false).
 */
package card.ui

import android.view.View

class NetErrorClickListener(
    private val fragment: CardPagerFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        val cardPagerFragment = fragment
        if (kind == 0) {
            cardPagerFragment.checkCameraPermission()
            return
        }
        val netErrorView = cardPagerFragment.netErrorView
        netErrorView.visibility = View.GONE
        cardPagerFragment.loadCards(false)
    }
}
