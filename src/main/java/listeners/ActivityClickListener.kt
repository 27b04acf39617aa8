package listeners

import android.app.Activity
import android.view.View

/**
 * The title bar's back button of a settings screen (kind 22 the language picker, 23 the variable
 * screen): a click closes the screen.
 */
class ActivityClickListener(val activity: Activity, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}
