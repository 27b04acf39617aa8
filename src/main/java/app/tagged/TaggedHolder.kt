package app.tagged

import android.view.View
import androidx.viewbinding.ViewBinding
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
) : ViewBinding, Consumer<CharSequence> {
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
}
