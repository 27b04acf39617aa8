/*
 * Turns activity lifecycle callbacks into two function calls: created, started and resumed go to
 * onShow, while paused, stopped and destroyed go to onHide. One activity coming to the front can
 * therefore call onShow three times in a row.
 */
package app.network4

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * An [Application.ActivityLifecycleCallbacks] implementation that forwards lifecycle events
 * to [onShow] or [onHide].
 */
class ActivityLifecycleForwarder(
    val onShow: (Activity) -> Unit,
    val onHide: (Activity) -> Unit
) : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        onShow(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        onShow(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        onShow(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        onHide(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        onHide(activity)
    }

    /**
     * Saving instance state calls neither function.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        onHide(activity)
    }
}
