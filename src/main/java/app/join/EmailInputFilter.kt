package app.join

import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import ui.toThemedContext
import app.orders.view.DialogClickListener
import com.lorrara.android.R

class EmailInputFilter(
    private val fragment: EmailBindFragment
) : InputFilter {

    override fun filter(
        source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int
    ): CharSequence? {
        // While filtering is off, returning null accepts the edit unchanged.
        if (!fragment.filterEnabled) {
            return null
        }
        // An empty source means a deletion. It is replaced with characters dstart..dend of the
        // account email, so the text is put back. Any insertion is dropped and any replaced
        // range keeps its current characters.
        val result: CharSequence = if (TextUtils.isEmpty(source.toString())) {
            fragment.userAccount.email.subSequence(dstart, dend)
        } else {
            dest.subSequence(dstart, dend)
        }
        // Every attempted edit shows the unbind prompt.
        toThemedContext(fragment.baseActivity).apply {
            setMessage(R.string.unbind_email_hint)
            setPositiveButton(R.string.yes, DialogClickListener(fragment, 2))
            setNegativeButton(R.string.no, null)
        }.show()
        return result
    }
}
