/*
 * Routes clicks on the cart fragment's views by the action code fixed at construction. Code 0
 * posts a StopEvent and code 1 expands the sliding panel. Any other code either ends dish editing
 * or starts loading the corp's addresses.
 */
package com.lorrara.android.cart

import android.view.View
import androidx.camera.core.impl.F_2
import app.model.StopEvent
import com.sothree.slidinguppanel.SlidingUpPanelLayout

class CartClickListener(private val cartFragment: CartFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                cartFragment.postEvent(StopEvent())
            }

            1 -> {
                cartFragment.slidingPanel?.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED)
            }

            else -> {
                val adapter = cartFragment.cartListAdapter
                // While the dish list is in edit mode, a click only resets the action text and
                // posts F_2 on the button after 200 ms. The address request is skipped in that
                // case.
                if (adapter != null && adapter.dishAdapter != null && adapter.dishAdapter!!.editable) {
                    adapter.resetActionText()
                    cartFragment.actionBtn.postDelayed(F_2(cartFragment, 15), 200L)
                } else {
                    cartFragment.loadAddresses(cartFragment.corp.namespace)
                }
            }
        }
    }
}
