/*
 * Lifecycle observer that blocks screenshots of the given window while its owner is started. It
 * adds FLAG_SECURE in onStart and clears it in onStop.
 */
package screen

import android.content.Context
import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class SecureWindowObserver(context: Context, val window: Window) : DefaultLifecycleObserver {

    // FLAG_SECURE is set only while the owner is started
    override fun onStart(owner: LifecycleOwner) {
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    /**
     * Once the owner stops, the window can be captured again.
     */
    override fun onStop(owner: LifecycleOwner) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }
}
