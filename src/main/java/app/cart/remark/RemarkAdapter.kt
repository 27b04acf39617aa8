/*
 * Builds and binds remark rows for one of two data sets, fixed by the constructor: cart dish items
 * edited inside the cart panel (kind 0) or dish remarks (kind 1). Both kinds inflate the same row
 * layout with a name, an input and a hint view, but keep them in different holders. Binding
 * attaches a per-row RemarkTextWatcher that validates the text and updates the hint, plus focus
 * and editor-action listeners. The watcher is stored as a tag on the input, so the next bind of a
 * recycled row can detach it first.
 */
package app.cart.remark

import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView.ViewHolder as n0_2
import app.dispatch2.ApiCache
import app.adapter.BaseRecyclerAdapter
import app.remark.RemarkEditorActionListener as RemarkEditActionListener
import app.remark.RemarkFocusListener as RemarkEditFocusListener
import app.remark.RemarkEditViewHolder
import app.ui5.ViewFinder
import com.lorrara.android.R
import com.lorrara.android.cart.CartDetailPanel as CartFragment
import com.lorrara.android.common.beans.CartDishItem
import com.lorrara.android.common.beans.DishRemark
import com.lorrara.android.common.utils.NumberInputUtils

class RemarkAdapter : BaseRecyclerAdapter {

    // 0: cart items, 1: dish remarks
    @JvmField
    val kind: Int
    @JvmField
    var maxLength: Int = 0
    @JvmField
    var cartFragment: Any? = null

    constructor() : super() {
        kind = 1
    }

    constructor(maxRemarkLength: Int, cartFragment: CartFragment) : super() {
        kind = 0
        this.maxLength = maxRemarkLength
        this.cartFragment = cartFragment
    }

    override fun createViewHolder(inflater: LayoutInflater, group: ViewGroup?): n0_2 {
        when (kind) {
            0 -> {
                val root = inflater.inflate(R.layout.remark_item, group, false)
                // Tracks the ID being looked up, so the exception below names the first view that
                // is missing; e.g. if name is found but remark is not, it names remark.
                var missingId = R.id.name
                val hint = ViewFinder.findChildViewById(R.id.name, root) as TextView?
                if (hint != null) {
                    missingId = R.id.remark
                    val remark = ViewFinder.findChildViewById(R.id.remark, root) as EditText?
                    if (remark != null) {
                        missingId = R.id.remark_hint
                        val remarkHint = ViewFinder.findChildViewById(R.id.remark_hint, root) as TextView?
                        if (remarkHint != null) {
                            val remarkBinding = ApiCache(root as LinearLayout, hint, remark, remarkHint, 23)
                            return RemarkItemViewHolder(remarkBinding)
                        }
                    }
                }
                val resourceName = root.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }
            else -> {
                val root = inflater.inflate(R.layout.remark_item, group, false)
                val editViewHolder = RemarkEditViewHolder(root)
                editViewHolder.titleView = root.findViewById(R.id.name)
                editViewHolder.remarkInput = root.findViewById(R.id.remark)
                editViewHolder.hintView = root.findViewById(R.id.remark_hint)
                return editViewHolder
            }
        }
    }

    override fun bindViewHolder(viewHolder: n0_2, data: Any?) {
        when (kind) {
            0 -> {
                val item = data as CartDishItem
                val remarkBinding: ApiCache = (viewHolder as RemarkItemViewHolder).binding
                val remarkHint: View = remarkBinding.hintView as TextView
                // The watcher tagged on this input by an earlier bind of the recycled row is
                // removed next. Without that, the setText below would fire it and overwrite the
                // previous item's remark and invalid flag.
                val editText = remarkBinding.editText as EditText
                (editText.getTag(R.id.remark) as? TextWatcher)?.let { editText.removeTextChangedListener(it) }
                val maxLength = this.maxLength
                val maxRemarkWordsHint: String =
                    remarkHint.context.getString(R.string.max_remark_words, maxLength.toString())
                (remarkBinding.nameView as TextView).text = item.dish.name
                if (item.isRemarkEnabled) {
                    editText.isEnabled = true
                    editText.onFocusChangeListener = RemarkFocusListener(this, remarkBinding, item, editText)
                    // The text is set before the new watcher is attached, so loading the stored
                    // remark does not add the item to the panel's cartDishItemSet or call
                    // updateSubmitState.
                    editText.setText(item.remark)
                    val remarkWatcher = RemarkTextWatcher(remarkBinding, this, item, maxRemarkWordsHint, editText)
                    editText.addTextChangedListener(remarkWatcher)
                    // The tag lets the next bind of this view find and remove the watcher.
                    editText.setTag(R.id.remark, remarkWatcher)
                    editText.setOnEditorActionListener(DoneActionListener())

                    val hintView = remarkBinding.hintView as TextView
                    val remark = item.remark
                    // Same order as RemarkTextWatcher: length first, then invalid characters. When
                    // neither applies, the hint text is cleared.
                    if (!TextUtils.isEmpty(remark) && remark.length > maxLength) {
                        // Example: with maxLength 20, a 25-character remark shows the max-words
                        // hint even if it also holds a number.
                        hintView.text = maxRemarkWordsHint
                    } else if (NumberInputUtils.containsNumber(item.remark)) {
                        hintView.setText(2131953011)
                    } else {
                        hintView.text = ""
                    }
                    hintView.setTextColor(ContextCompat.getColor(hintView.context, 2131099750))
                } else {
                    // Disabled rows show a fixed notice. The old watcher is already detached, so
                    // this text is not written into the item.
                    editText.isEnabled = false
                    editText.setText(R.string.no_remark_tips)
                    editText.setOnKeyListener(null)
                }
            }
            else -> {
                val editViewHolder = viewHolder as RemarkEditViewHolder
                val remark = data as DishRemark
                val nameView = editViewHolder.titleView
                val hintView: View = editViewHolder.hintView
                // As in kind 0, the watcher from the previous bind is removed before setText, so
                // recycling does not write into another remark.
                val input = editViewHolder.remarkInput
                (input.getTag(R.id.remark) as? TextWatcher)?.let { input.removeTextChangedListener(it) }
                nameView.text = remark.dishName
                // Only a status of exactly EDITABLE enables input; any other value, including
                // null, shows the notice.
                if ("EDITABLE" == remark.remarkStatus) {
                    // maxLength comes from the field, which the no-argument constructor leaves at
                    // 0 unless it is set later.
                    val maxRemarkWordsHint =
                        hintView.context.getString(R.string.max_remark_words, this.maxLength.toString())
                    val invalidTips = hintView.context.getString(2131953011)
                    input.isEnabled = true
                    input.onFocusChangeListener = RemarkEditFocusListener(this, editViewHolder)
                    input.setText(remark.localRemark)
                    // Invalid tips come before the max-words hint here, matching the parameter
                    // order of the kind 1 constructor.
                    val remarkWatcher = RemarkTextWatcher(this, remark, editViewHolder, invalidTips, maxRemarkWordsHint)
                    input.addTextChangedListener(remarkWatcher)
                    input.setTag(R.id.remark, remarkWatcher)
                    input.setOnEditorActionListener(RemarkEditActionListener(this, editViewHolder))
                } else {
                    input.isEnabled = false
                    input.setText(R.string.no_remark_tips)
                    input.setOnKeyListener(null)
                }
            }
        }
    }
}
