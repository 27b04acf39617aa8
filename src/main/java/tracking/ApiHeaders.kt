package tracking

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * Tracks the activity in front, for MyApplication.getActivity; the application's
 * ActivityLifecycleHandler callbacks keep it current. The reference is weak, so a finished
 * activity is not kept alive.
 */
class ApiHeaders {
    var activityRef: WeakReference<Activity>? = null
}
