/*
 * Serves the welcome activity as both its window insets listener and its splash screen exit
 * listener. On each insets pass it stores the bottom navigation bar inset in navBarHeight, reports
 * that value to every registered callback, then lets parentView apply the same insets, which are
 * returned unchanged. When the splash exits, the provider is kept on the activity, where
 * RegulationAcceptAction later reads it.
 */
package app.calendar2

import android.view.View
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreenViewProvider
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.home.WelcomeActivity

class WelcomeInsetsListener(val activity: WelcomeActivity) : SplashScreen.OnExitAnimationListener, OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        activity.navBarHeight = (insets.getInsets(WindowInsetsCompat.Type.navigationBars())).bottom
        LogUtils.logObject((insets.getInsets(WindowInsetsCompat.Type.navigationBars())))
        LogUtils.logString("navBarHeight=" + activity.navBarHeight)
        for (callback in activity.navBarInsetCallbacks) {
            callback(activity.navBarHeight)
        }
        ViewCompat.onApplyWindowInsets(activity.parentView, insets)
        return insets
    }

    override fun onSplashScreenExit(splashScreenViewProvider: SplashScreenViewProvider) {
        activity.splashScreenViewProvider = splashScreenViewProvider
        // With skipSplashRemove set, the splash view is removed at once and the decor background
        // is replaced; otherwise dispatchSplashEnd runs and remove is not called here.
        if (activity.skipSplashRemove) {
            splashScreenViewProvider.remove()
            (activity.window.decorView).setBackgroundResource(2131099689)
        } else {
            activity.dispatchSplashEnd()
        }
    }
}
