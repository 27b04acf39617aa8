package cafeteria

import android.app.Activity

/** Actions on the cafeteria call page's [activity], by [kind]: 0 closes the page. */
class ActivityAction(private val activity: Activity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> activity.finish()
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
