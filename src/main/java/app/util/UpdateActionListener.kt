package app.util

import com.lorrara.android.common.beans.AppInfoNew

/** The force-update page's two buttons (bindUpdateView): update to [AppInfoNew]'s build, or close. */
interface UpdateActionListener {
    fun onUpdate(appInfo: AppInfoNew)

    fun onClose()
}
