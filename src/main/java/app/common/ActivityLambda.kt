package app.common

import android.app.Activity

/** An activity's own action handed to a screen: kind 24 (the balance screen's finish) closes the activity. */
class ActivityLambda(private val activity: Activity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
