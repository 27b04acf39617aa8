package callbacks

import android.content.Intent
import android.net.Uri
import app.util.UpdateActionListener
import com.lorrara.android.common.beans.AppInfoNew
import com.lorrara.android.search.SearchActivity
import com.lorrara.android.setting.AppUpdateActivity
import io.reactivex.functions.Consumer
import uikit.ViewHelper
import viewevents.TextChangeEvent

/**
 * A screen's consumer of a stream, by kind. Kind 23: the search box's debounced text. Empty text keeps
 * only the start drawable and clears the results; otherwise the search and clear icons show, both tinted.
 * Kind 25: the force-update page's buttons; update opens the build's download address, close leaves the page.
 */
class ActivityCallback(private val target: Any, private val kind: Int) : Consumer<Any?>, UpdateActionListener {
    override fun onUpdate(appInfo: AppInfoNew) {
        val activity = target as AppUpdateActivity
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(appInfo.downloadUrl)))
    }

    override fun onClose() {
        (target as AppUpdateActivity).finish()
    }

    override fun accept(value: Any?) {
        when (kind) {
            23 -> {
                val activity = target as SearchActivity
                val view = activity.searchInput
                if ((value as TextChangeEvent).view.text.isNullOrEmpty()) {
                    view.setCompoundDrawablesWithIntrinsicBounds(view.compoundDrawables[0], null, null, null)
                    ViewHelper.applyThemeTint(view.compoundDrawables[0], activity)
                    activity.showResults(null)
                } else {
                    view.setCompoundDrawablesWithIntrinsicBounds(2131231409, 0, 2131231135, 0)
                    ViewHelper.applyThemeTint(view.compoundDrawables[0], activity)
                    ViewHelper.applyThemeTint(view.compoundDrawables[2], activity)
                }
            }
            else -> throw IllegalStateException("ActivityCallback kind $kind has no consumer role")
        }
    }
}
