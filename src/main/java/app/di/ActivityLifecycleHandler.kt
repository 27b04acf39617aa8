package app.di

import android.app.Activity
import com.lorrara.android.common.MyApplication
import java.lang.ref.WeakReference

/**
 * The application's show (kind 0) and hide (kind 1) callbacks: an activity shown becomes the
 * tracked one; one hidden is dropped only while it is still the tracked one.
 */
class ActivityLifecycleHandler(private val application: MyApplication, private val kind: Int) : (Activity) -> Unit {
    override fun invoke(activity: Activity) {
        val tracker = application.activityTracker
        if (kind == 0) {
            tracker.activityRef = WeakReference(activity)
        } else if (tracker.activityRef?.get() === activity) {
            tracker.activityRef = null
        }
    }
}
