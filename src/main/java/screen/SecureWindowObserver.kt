package screen

import android.content.Context
import android.view.Window
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class SecureWindowObserver(context: Context, val window: Window) : DefaultLifecycleObserver {

    // 8192 is WindowManager.LayoutParams.FLAG_SECURE, set only while the owner is started
    override fun onStart(owner: LifecycleOwner) {
        window.addFlags(8192)
    }

    /**
     * Clearing on stop pairs with onStart, so the flag is present only between start and stop.
     */
    override fun onStop(owner: LifecycleOwner) {
        window.clearFlags(8192)
    }
}
