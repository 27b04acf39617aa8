/*
 * Runs one of two steps on the owner: taskId 0 hides the closet guide and saves show_closet_guide
 * as false; any other id starts the blink animation and sets a click handler on the status view.
 */
package app.order.detail

import android.view.View
import app.ui5.PollOrderPrefs
import ui.compose.ClickDispatcher

class ViewUpdateTask(val owner: BaseOrderDetailFragment, val taskId: Int) : Runnable {
    override fun run() {
        if (this.taskId != 0) {
            this.owner.startBlinkAnimation()
            this.owner.order_status_view.setOnClickListener(ClickDispatcher(this.owner, 8))
        } else {
            this.owner.closetGuideView.visibility = View.GONE
            PollOrderPrefs.getPreferences("db_preference_conf").edit().putBoolean("show_closet_guide", false).apply()
        }
    }
}
