/*
 * Runs one of three UI actions on the held activity, chosen by kind: refresh thread, clearing a
 * card's back image, or showing the captcha keyboard once.
 */
package app.card.tasks

import app.di.BaseActivity
import app.task.BaseTask
import app.ui5.PageTransition
import com.lorrara.android.account.CaptchaActivity
import com.lorrara.android.card.entity.show.CardShowActivity

class ActivityTask(@JvmField val target: BaseActivity, val kind: Int) : BaseTask() {
    override fun run() {
        when (kind) {
            0 -> ShowRefreshThread(this).start()
            // Kind 1 requires a CardShowActivity; any other activity makes the cast throw
            // ClassCastException.
            1 -> (target as CardShowActivity).backImageView.background = null
            else -> {
                val activity = target as CaptchaActivity
                // Clearing isFirstLoad keeps later runs from reopening the keyboard.
                if (activity.isFirstLoad) {
                    val text = activity.codeView
                    PageTransition.showKeyboard(text)
                    activity.isFirstLoad = false
                }
            }
        }
    }
}
