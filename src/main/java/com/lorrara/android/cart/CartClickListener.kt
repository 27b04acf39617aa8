package com.lorrara.android.cart

import android.view.View
import androidx.camera.core.impl.F_2
import app.model.StopEvent
import com.sothree.slidinguppanel.SlidingUpPanelLayout

/**
 * action picks the behaviour. CartFragment passes 0 for the cover view, 1 for the cart bar and 2
 * for the action button.
 */
class CartClickListener(private val cartFragment: CartFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val f = cartFragment
                val event = StopEvent()
                f.postEvent(event)
            }

            1 -> {
                val f = cartFragment
                val pl = f.slidingPanel
                pl?.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED)
            }

            else -> {
                val f = cartFragment
                val cl = f.cartListAdapter
                // In edit mode the tap resets the action text and defers the next step by 200 ms,
                // instead of loading addresses.
                if (cl != null && cl.dishAdapter != null && cl.dishAdapter!!.editable) {
                    cl.resetActionText()
                    f.actionBtn.postDelayed(F_2(f, 15), 200L)
                } else {
                    f.loadAddresses(f.corp.namespace)
                }
            }
        }
    }
}
