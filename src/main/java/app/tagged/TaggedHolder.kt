package app.tagged

import android.app.Activity
import android.content.Intent
import android.view.View
import com.lorrara.android.account.CaptchaActivity
import com.lorrara.android.common.beans.Captcha
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * R8-merged class; kind selects the role of its three values. Written here: kind 0, the email
 * page binding of the email bind screen (root, the can't-modify note, the email view); kind 1,
 * the wheel picker sheet binding (root, close view, picker); kind 8, the text watcher of a code
 * input (a: called with true once a full code is typed, c: called with true while it is not);
 * kind 22, the answer to a captcha check (CaptchaActivity, its rand, the typed code). Other roles
 * belong to their callers' owners.
 */
class TaggedHolder(
    @JvmField val kind: Int,
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    @JvmField val c: Any?
) : Consumer<Any?>, SingleObserver<Any> {

    val root: View get() = a as View
    val emailLayout: Any? get() = a
    val canNotModifyEmailView: Any? get() = b
    val emailView: Any? get() = c
    val closeView: Any? get() = b
    val wheelPicker: Any? get() = c

    /** Kind 8: each change of the code text. */
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        val text = value as CharSequence
        if (text.length >= CODE_LENGTH) (a as (Any?) -> Unit)(true) else (c as (Any?) -> Unit)(true)
    }

    override fun onSubscribe(d: Disposable) {}

    /** Kind 22: a right captcha goes back to the screen that asked for it; a wrong one shows the tip. */
    override fun onSuccess(result: Any) {
        val activity = a as CaptchaActivity
        if (result == true) {
            val captcha = Captcha()
            captcha.rand = b as String
            captcha.code = c as String
            activity.setResult(Activity.RESULT_OK, Intent().putExtra("captcha", captcha))
            activity.finish()
        } else {
            activity.tipView.visibility = View.VISIBLE
        }
    }

    override fun onError(e: Throwable) {
        val activity = a as CaptchaActivity
        activity.tipView.visibility = View.VISIBLE
    }

    companion object {
        /** The digits of a verify code. */
        const val CODE_LENGTH = 6
    }
}
