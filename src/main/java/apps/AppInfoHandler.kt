package apps

import com.lorrara.android.common.beans.AppInfoNew

/** Told which app of a list the user tapped (app.ui.ClickHandler kind 6). */
interface AppInfoHandler {
    fun onAppClick(appInfo: AppInfoNew)
}
