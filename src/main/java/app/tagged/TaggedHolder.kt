package app.tagged

import android.view.View
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorrara.android.R
import android.app.Activity
import android.content.Intent
import androidx.viewbinding.ViewBinding
import com.lorrara.android.account.CaptchaActivity
import com.lorrara.android.common.beans.Captcha
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Three slots and a kind. Kinds 0 and 1 are view bindings whose root is [first] (0: the email page
 * of the email bind form, 1: the wheel picker sheet). Kind 8 handles a VerifyCodeView's text
 * changes: [first] runs when the code field becomes or stays filled, [third] when it is empty, each
 * told whether the filled state has just flipped.
 */
class TaggedHolder(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
) : ViewBinding, Consumer<CharSequence>, SingleObserver<Any> {
    private var filled = false

    val emailLayout: Any? get() = first
    val canNotModifyEmailView: Any? get() = second
    val emailView: Any? get() = third

    override fun getRoot(): View = first as View

    @Suppress("UNCHECKED_CAST")
    override fun accept(text: CharSequence) {
        val nowFilled = text.isNotEmpty()
        val changed = nowFilled != filled
        filled = nowFilled
        ((if (nowFilled) first else third) as (Boolean) -> Unit).invoke(changed)
    }

    override fun onSubscribe(d: Disposable) {}

    /**
     * Kind 22, the answer to a captcha check ([first] the CaptchaActivity, [second] its rand,
     * [third] the typed code): a right captcha goes back to the screen that asked for it, a wrong
     * one shows the tip.
     */
    override fun onSuccess(result: Any) {
        val activity = first as CaptchaActivity
        if (result == true) {
            val captcha = Captcha()
            captcha.rand = second as String
            captcha.code = third as String
            activity.setResult(Activity.RESULT_OK, Intent().putExtra("captcha", captcha))
            activity.finish()
        } else {
            activity.tipView.visibility = View.VISIBLE
        }
    }

    override fun onError(e: Throwable) {
        (first as CaptchaActivity).tipView.visibility = View.VISIBLE
    }

    companion object {
        /**
         * The money input cell's binding (kind 2, InputCell): [first] the cell's ConstraintLayout, [second] its
         * prefix CellTextView, [third] its EditText; inflated into [parent].
         */
        @JvmStatic
        fun inflateCell(inflater: LayoutInflater, parent: ViewGroup): TaggedHolder {
            val root = inflater.inflate(R.layout.checkout_input_cell, parent, false)
            parent.addView(root)
            return TaggedHolder(2, root, root.findViewById<View>(R.id.input_cell_prefix), root.findViewById<View>(R.id.input_cell_edit))
        }
    }
}
