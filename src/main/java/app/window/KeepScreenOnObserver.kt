package app.window

import android.app.Activity
import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Keeps the screen on while the observed lifecycle is resumed, so a shown payment code stays
 * readable; the flag goes when it pauses.
 */
class KeepScreenOnObserver(private val activity: Activity?, private val window: Window) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onPause(owner: LifecycleOwner) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
