/*
 * Validates remark text as it is typed, with two behaviours chosen by the constructor and kept in
 * kind. The same fields hold different objects per kind, so every use casts them according to
 * kind. For cart items, each change checks length and then containsNumber. It sets the hint text,
 * hint colour and the item's invalid flag, stores the text and reports the item to the cart panel.
 * For dish remarks, the hint reflects only containsNumber. afterTextChanged copies the text into
 * localRemark when the adapter's cartFragment is non-null.
 */
package app.cart.remark

import android.text.Editable
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.dispatch2.ApiCache
import app.remark.RemarkEditViewHolder
import app.remark.RemarkFragment as RemarkRecorder
import com.lorrara.android.common.listeners.SimpleTextWatcher as BaseTextWatcher
import com.lorrara.android.cart.CartDetailPanel as CartFragment
import com.lorrara.android.common.beans.CartDishItem
import com.lorrara.android.common.beans.DishRemark
import com.lorrara.android.common.utils.NumberInputUtils
import java.io.Serializable

class RemarkTextWatcher : BaseTextWatcher {

    // 0: cart item remark, 1: dish remark
    @JvmField
    val kind: Int
    /**
     * Kind 1: the adapter. Kind 0: the EditText, used only for its context.
     */
    @JvmField
    val owner: Any
    /**
     * Kind 1: the DishRemark. Kind 0: the row binding.
     */
    @JvmField
    val model: Any
    /**
     * Kind 1: the view holder. Kind 0: the adapter.
     */
    @JvmField
    val holder: Any
    /**
     * Kind 1: the invalid-characters text. Kind 0: the max-words text.
     */
    @JvmField
    val tips: String
    /**
     * Kind 1: the max-words text. Kind 0: the CartDishItem.
     */
    @JvmField
    val extra: Serializable

    constructor(
        adapter: RemarkAdapter,
        remark: DishRemark,
        viewHolder: RemarkEditViewHolder,
        invalidTips: String,
        maxWordsTips: String
    ) : super() {
        kind = 1
        owner = adapter
        model = remark
        holder = viewHolder
        tips = invalidTips
        extra = maxWordsTips
    }

    constructor(
        binding: ApiCache,
        adapter: RemarkAdapter,
        dishItem: CartDishItem,
        maxWordsTips: String,
        editText: EditText
    ) : super() {
        kind = 0
        model = binding
        holder = adapter
        extra = dishItem
        tips = maxWordsTips
        owner = editText
    }

    override fun afterTextChanged(editable: Editable) {
        when (kind) {
            // Kind 0 does all its work in onTextChanged.
            0 -> return
            else -> {
                val recorder = (owner as RemarkAdapter).cartFragment as RemarkRecorder?
                if (recorder != null) {
                    val remark = model as DishRemark
                    val text = editable.toString()
                    remark.localRemark = text
                }
            }
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        when (kind) {
            0 -> {
                val editText = owner as EditText
                val item = extra as CartDishItem
                val binding = model as ApiCache
                val remarkInput = binding.editText as EditText
                val hintView = binding.hintView as TextView
                val text = remarkInput.text.toString()
                val adapter = holder as RemarkAdapter
                val maxLength = adapter.maxLength
                // Example: with maxLength 20, a 21-character text fails here even if it has no
                // number; empty text skips straight to the number check.
                if (!TextUtils.isEmpty(text) && text.length > maxLength) {
                    item.isRemarkInvalid = true
                    hintView.text = tips
                    hintView.setTextColor(ContextCompat.getColor(editText.context, 2131099750))
                } else if (NumberInputUtils.containsNumber(text)) {
                    item.isRemarkInvalid = true
                    hintView.setText(2131953011)
                    hintView.setTextColor(ContextCompat.getColor(editText.context, 2131099750))
                } else {
                    // Valid text still shows the max-words hint, but in the other colour.
                    item.isRemarkInvalid = false
                    hintView.text = tips
                    hintView.setTextColor(ContextCompat.getColor(editText.context, 2131099840))
                }
                // The text is stored and the item added to the panel's set on every change, valid
                // or not, before updateSubmitState runs.
                item.remark = text
                val cartFragment = adapter.cartFragment as CartFragment
                // The !! throws if the panel has not created cartDishItemSet.
                cartFragment.cartDishItemSet!!.add(item)
                cartFragment.updateSubmitState()
            }
            else -> {
                val viewHolder = holder as RemarkEditViewHolder
                // Kind 1 checks only containsNumber; length is not checked here.
                val invalid = NumberInputUtils.containsNumber(viewHolder.remarkInput.text.toString())
                viewHolder.hintView.text = if (!invalid) extra as String else tips
                val hintView = viewHolder.hintView
                hintView.setTextColor(
                    ContextCompat.getColor(hintView.context, if (invalid) 2131099750 else 2131099840)
                )
            }
        }
    }
}
