/*
 * Runs one MainActivity UI action chosen by id, so one Runnable class can be posted for several
 * tasks, such as expanding or collapsing the sliding panel, updating the secure window flag,
 * showing the title, or hiding the loading layout.
 */
package app.calendar2

import android.view.View
import com.lorrara.android.R
import com.lorrara.android.home.MainActivity
import com.sothree.slidinguppanel.SlidingUpPanelLayout

class MainActivityRunnable(val activity: MainActivity, val id: Int) : Runnable {
    override fun run() {
        when (id) {
            0 -> activity.mainSlidingLayout.panelState = SlidingUpPanelLayout.PanelState.EXPANDED
            1 -> {
                // The panel is collapsed before recreate, so the change is applied before the
                // activity is rebuilt.
                activity.mainSlidingLayout.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
                activity.recreate()
            }
            2 -> activity.updateWindowSecureFlag()
            3 -> activity.mainSlidingLayout.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
            4 -> {
                activity.titleText.setText(R.string.lorrara)
                activity.titleText.visibility = View.VISIBLE
            }
            else -> activity.loadingLayout.visibility = View.GONE
        }
    }
}
