package start

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowChoreographer

/**
 * An activity's recreate (a new language), as the system carries it: on the next main-loop turn the activity is
 * relaunched in its controller, the new one taking the old one's place with its saved state and retained objects.
 * Robolectric's own relaunch waits for the new window's first frame, which the host's paused frames (frames come as its
 * clock runs) never give inside it: the frame the old window asked for is given first, then the relaunch runs with frames
 * given as they are asked for, and they pause again.
 */
@Implements(Activity::class)
class HostActivity : ShadowActivity() {
    @Implementation
    override fun recreate() {
        val controller = ShadowActivity::class.java.getDeclaredField("controller").apply { isAccessible = true }.get(this) as ActivityController<*>
        val main = Handler(Looper.getMainLooper())
        main.post(object : Runnable {
            override fun run() {
                // A finishing activity is not relaunched (a page that recreates itself and finishes, as the language page
                // does); one under another (stopped) is relaunched when it is in front again, its window drawn again.
                val state = (realActivity as? LifecycleOwner)?.lifecycle?.currentState
                if (realActivity.isFinishing || state == Lifecycle.State.DESTROYED) return
                if (state != null && !state.isAtLeast(Lifecycle.State.RESUMED)) {
                    main.postDelayed(this, 100)
                    return
                }
                ShadowChoreographer.setPaused(false)
                try {
                    shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay())
                    controller.recreate()
                } finally { ShadowChoreographer.setPaused(true) }
            }
        })
    }
}
