/*
 * Reacts to the main sliding panel's state changes and drag offset for the main activity. On the
 * state with ordinal 0 it pops one back stack entry if scan-pay was marked shown; on ordinal 1 it
 * hides the sliding layout, removes the order detail fragment and resets the temp container's
 * margin; an anchored panel is forced to collapse. The first two branches both post a SubmitEvent
 * and refresh the window secure flag.
 */
package app.calendar2

import app.util3.DisplayUtils
import app.model.SubmitEvent
import com.lorrara.android.R
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.home.MainActivity
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState
import android.view.View
import android.view.ViewGroup

class SlidingPanelListener(val activity: MainActivity) : SlidingUpPanelLayout.SimplePanelSlideListener() {
    override fun onPanelStateChanged(slidingPanel: View?, previousState: PanelState, newState: PanelState) {
        when (newState.ordinal) {
            0 -> {
                val m = activity
                // Pop errors are logged and swallowed so the event and secure-flag update below
                // still run.
                try {
                    if (m.scanPayShown) {
                        m.scanPayShown = false
                        var e = m.supportFragmentManager.backStackEntryCount
                        // Pops at most one back stack entry
                        var remaining = 1
                        while (true) {
                            // i5 is the count left after this pop and is what gets logged, e.g. 3
                            // entries log 2.
                            val i5 = e - 1
                            if (e <= 0) {
                                break
                            }
                            if (remaining <= 0) {
                                break
                            }
                            remaining--
                            LogUtils.logObject(i5)
                            m.supportFragmentManager.popBackStack()
                            e = i5
                        }
                    }
                } catch (e2: Exception) {
                    LogUtils.logThrowable(e2)
                }
                m.postEvent(SubmitEvent())
                m.updateWindowSecureFlag()
            }
            1 -> {
                val m = activity
                m.mainSlidingLayout.visibility = View.GONE
                val orderDetailFragment = m.supportFragmentManager.findFragmentById(R.id.fl_order_detail)
                if (orderDetailFragment != null) {
                    val transaction = m.supportFragmentManager.beginTransaction()
                    transaction.remove(orderDetailFragment)
                    // Lets the removal go through even after the activity's state has been saved.
                    transaction.commitAllowingStateLoss()
                }
                m.postEvent(SubmitEvent())
                m.updateWindowSecureFlag()
                m.danceView.visibility = View.GONE
                // The 20 dp top margin is restored once, then the flag is cleared.
                if (m.initPasswordShown) {
                    m.initPasswordShown = false
                    (m.tempContainer.layoutParams as ViewGroup.MarginLayoutParams).topMargin = DisplayUtils.dpToPxInt(20.0f)
                }
            }
            else -> if (newState == PanelState.ANCHORED) {
                // Forcing COLLAPSED keeps the panel from resting in the anchored state.
                activity.mainSlidingLayout.setPanelState(PanelState.COLLAPSED)
            }
        }
    }

    override fun onPanelSlide(slidingPanel: View, slideOffset: Float) {
        val m = activity
        // While initPasswordShown is set, drag offsets are not forwarded to the content container.
        if (!m.initPasswordShown) {
            m.contentContainer.setSlideOffset(slideOffset)
        }
    }
}
