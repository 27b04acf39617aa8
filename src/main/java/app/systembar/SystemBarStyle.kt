package app.systembar

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.annotation.RequiresApi
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

/** An activity that draws behind the system bars; DeepActivity sets its bars up itself. */
typealias EdgeToEdgeActivity = ComponentActivity

/** The scrims behind the navigation bar: translucent white on light content, dark grey on dark. */
object SystemBarConstants {
    @JvmField
    val scrimLight = Color.argb(0xe6, 0xFF, 0xFF, 0xFF)

    @JvmField
    val scrimDark = Color.argb(0x80, 0x1b, 0x1b, 0x1b)
}

object NightModeCheck {
    /** Whether the resources are in night mode, so the bars' content must be light. */
    @JvmField
    val isNightMode: (Resources) -> Boolean = {
        (it.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }
}

/** A system bar's scrim for light and for dark content, and how to tell which one applies. */
class SystemBarStyle(
    val lightScrim: Int,
    val darkScrim: Int,
    val detectDarkMode: (Resources) -> Boolean,
) {
    fun scrim(isDark: Boolean): Int = if (isDark) darkScrim else lightScrim
}

/** Before API 26 the bars keep their look; each newer level adds what it supports. */
open class BaseSystemBarStyle {
    open fun apply(
        statusBarStyle: SystemBarStyle,
        navigationBarStyle: SystemBarStyle,
        window: Window,
        view: View,
        statusBarIsDark: Boolean,
        navigationBarIsDark: Boolean,
    ) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = statusBarStyle.scrim(statusBarIsDark)
        window.navigationBarColor = navigationBarStyle.scrim(navigationBarIsDark)
        val controller = WindowInsetsControllerCompat(window, view)
        controller.isAppearanceLightStatusBars = !statusBarIsDark
        controller.isAppearanceLightNavigationBars = !navigationBarIsDark
    }

    open fun applyToWindow(window: Window) {}
}

/** API 28: content also draws into the display cutout at the short edges. */
@RequiresApi(Build.VERSION_CODES.P)
open class Api28SystemBarStyle : BaseSystemBarStyle() {
    override fun applyToWindow(window: Window) {
        window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }
}

/** API 29: the system adds no contrast scrim of its own over the transparent bars. */
@RequiresApi(Build.VERSION_CODES.Q)
open class Api29SystemBarStyle : Api28SystemBarStyle() {
    override fun apply(
        statusBarStyle: SystemBarStyle,
        navigationBarStyle: SystemBarStyle,
        window: Window,
        view: View,
        statusBarIsDark: Boolean,
        navigationBarIsDark: Boolean,
    ) {
        super.apply(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark)
        window.isStatusBarContrastEnforced = false
        window.isNavigationBarContrastEnforced = false
    }
}

/** API 30: content draws into the display cutout on every edge. */
@RequiresApi(Build.VERSION_CODES.R)
class Api30SystemBarStyle : Api29SystemBarStyle() {
    override fun applyToWindow(window: Window) {
        window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
    }
}
