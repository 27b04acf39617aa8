// Not built: roles of this R8-merged class that implement library-internal types (see README "Left out").
package app.order2

import androidx.appcompat.widget.v0_2
import androidx.appcompat.widget.y0_2

// RestaurantListScrollListener.onScrollStateChanged, type other than 0 and 1:
            val popup = target as y0_2
            val resizeRunnable: v0_2 = popup.r
            if (scrollState != 1 || popup.z.getInputMethodMode() == 2 || popup.z.getContentView() == null) {
                return
            }
            // Drops any pending post of the runnable before running it now, so it does not run a
            // second time later.
            popup.v.removeCallbacks(resizeRunnable)
            resizeRunnable.run()
