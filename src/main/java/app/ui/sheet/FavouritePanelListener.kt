/*
 * Starts the batch favourite lookup when the sliding panel expands while autoHide is set. It calls
 * requestActivityCleanup, then queues one request for every restaurant in the order, and
 * FavouriteBatchCallback handles the reply.
 */
package app.ui.sheet

import android.view.View
import com.lorrara.android.common.api.requests.LorraraRequest
import com.sothree.slidinguppanel.SlidingUpPanelLayout

class FavouritePanelListener(val outerClass: ProductSheetFragment) :
        SlidingUpPanelLayout.SimplePanelSlideListener() {

    override fun onPanelStateChanged(
            panel: View?,
            previousState: SlidingUpPanelLayout.PanelState?,
            newState: SlidingUpPanelLayout.PanelState?) {
        if (outerClass.autoHide && newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
            if (!outerClass.isDetachedOrRemoved()) {
                outerClass.requestActivityCleanup()
                val productInfo = outerClass.productInfo
                val products = productInfo.products
                // Identifiers are joined with commas, so restaurants a and b are sent as "a,b".
                outerClass.addTask(
                    LorraraRequest.requestFavouriteBatchList(
                        products.joinToString(",") { it.restaurantInfo.identifier },
                        FavouriteBatchCallback(outerClass))
                )
            }
            // The flag is cleared even if the fragment was detached, so no further expansion
            // triggers a lookup until autoHide is set again.
            outerClass.autoHide = false
        }
    }
}
