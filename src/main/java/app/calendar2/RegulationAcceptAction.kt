/*
 * Runs when the regulation is accepted on the welcome screen. It clears the privacy view flag,
 * marks the regulation as shown, colors the navigation bar, hides the loading view and stores
 * regulationVersion under regulation_version, then restores the splash view and opens the privacy
 * dialog.
 */
package app.calendar2

import android.view.View
import androidx.core.content.edit
import app.bill.convert.getViewColor
import app.ui6.PermissionUtils
import com.lorrara.android.R
import com.lorrara.android.home.WelcomeActivity

class RegulationAcceptAction(
    val activity: WelcomeActivity,
    val loadingView: View,
    val regulationVersion: Long
) : () -> Unit {
    override fun invoke() {
        activity.showPrivacyView = false
        activity.regulationShown = true
        @Suppress("deprecation")
        activity.window.navigationBarColor = getViewColor(R.color.app_color_allview_fill, loadingView)
        loadingView.visibility = View.GONE
        PermissionUtils.getPreferences(activity).edit {
            putLong("regulation_version", regulationVersion)
        }
        // The provider is stored by WelcomeInsetsListener when the splash exits; if present, its
        // view and icon are made opaque, visible and unscaled on the fill background.
        activity.splashScreenViewProvider?.let { provider ->
            val viewGroup = provider.view
            viewGroup.alpha = 1.0f
            viewGroup.visibility = View.VISIBLE
            viewGroup.setBackgroundResource(R.color.app_color_allview_fill)
            val iconView: View = provider.iconView
            iconView.alpha = 1.0f
            iconView.scaleX = 1.0f
            iconView.scaleY = 1.0f
        }
        loadingView.visibility = View.GONE
        activity.showPrivacyDialog()
    }
}
