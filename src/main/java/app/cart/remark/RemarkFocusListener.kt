/*
 * Reacts to focus changes on a kind 0 cart remark input. Gaining focus posts a runnable, built
 * with the cart panel and the hint view, to the panel's remarkScrollView. It also shows the hint
 * and sets a white rounded background. Losing focus keeps the hint visible only for an invalid
 * remark and sets a grey background.
 */
package app.cart.remark

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.dispatch2.ApiCache
import app.task.TaggedRunnable
import com.lorrara.android.R
import com.lorrara.android.cart.CartDetailPanel as CartFragment
import com.lorrara.android.common.beans.CartDishItem

class RemarkFocusListener(
    val adapter: RemarkAdapter,
    val binding: ApiCache,
    val dishItem: CartDishItem,
    val input: EditText,
) :
    View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // The cast needs an adapter built with the cart panel; a null cartFragment makes it throw.
        val cartFragment = (adapter.cartFragment as CartFragment)
        binding.let { bind ->
            val hintView = bind.hintView as TextView
            if (hasFocus) {
                cartFragment.remarkScrollView!!.post(TaggedRunnable(cartFragment, false, hintView, 29))
            }
            if (hasFocus) {
                (bind.hintView as TextView).visibility = View.VISIBLE
                (bind.editText as EditText).setBackgroundResource(R.drawable.rect_white_24dp)
            } else {
                // RemarkTextWatcher updates isRemarkInvalid on every edit, so an error hint stays
                // visible after the user leaves the field.
                if (dishItem.isRemarkInvalid) {
                    (bind.hintView as TextView).visibility = View.VISIBLE
                } else {
                    (bind.hintView as TextView).visibility = View.INVISIBLE
                }
                (bind.editText as EditText).setBackgroundColor(
                    ContextCompat.getColor(
                        input.context,
                        R.color.grey_120
                    )
                )
            }
        }
    }
}
