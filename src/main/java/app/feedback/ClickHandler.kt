package app.feedback

import com.lorrara.android.home.WelcomeActivity

/**
 * Several click actions in one class: kind picks the action, and target is cast to the screen it
 * acts on (5 WelcomeActivity's terms exit).
 */
class ClickHandler(@JvmField val target: Any?, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Terms not accepted: the app does not start.
            5 -> (target as WelcomeActivity).finish()
            else -> throw UnsupportedOperationException("kind $kind")
        }
    }
}
