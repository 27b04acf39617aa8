/*
 * Shows one RealName record passed in the fragment arguments and, when the record allows it, lets
 * the user edit its real name. createContentView inflates the layout, looks up each required child
 * view and packs them into a MultiTypeHolder. onViewReady then copies the holder's views into the
 * lateinit fields, so it has to run after createContentView and before onContentLoaded reads those
 * fields. onContentLoaded fills the views, then either wires up the action button and a
 * text-change observer or locks the input.
 */
package app.join

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.bill.convert.createShadowBitmap
import app.camera.MultiTypeHolder
import app.di.BaseFragment
import app.holder.TaggedHolder
import app.rx.CallbackObserver
import app.screens.CallbackDispatcher
import app.ui5.ViewFinder
import app.ui6.EditTextObservable
import app.ui6.ViewClicks
import com.lorrara.android.common.beans.RealName
import com.lorrara.android.common.utils.StringUtils

class RealNameEditFragment : BaseFragment() {
    lateinit var inputView: EditText
    lateinit var actionBtn: ImageView
    var name = ""
    lateinit var nameView: TextView
    lateinit var canNotModifyView: TextView
    lateinit var binding: MultiTypeHolder
    /**
     * Set only in onContentLoaded when the arguments carry a "realName" entry; reading it before
     * then throws UninitializedPropertyAccessException.
     */
    lateinit var realName: RealName
    override fun getLayoutRes(): Int {
        return R.layout.fragment_real_name_edit
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        val rootView = inflater.inflate(getLayoutRes(), container, false)
        // Id of the view currently being looked up, reported if it is missing
        var id = R.id.action_btn
        // The nested checks stop at the first missing view, and id then names that view for the
        // exception below. When every lookup succeeds the method returns from inside run, so the
        // throw is reached only when a view is missing.
        run {
            val imageView = ViewFinder.find<ImageView>(id, rootView)
            if (imageView != null) {
                id = R.id.can_not_modify
                val textView = ViewFinder.find<TextView>(id, rootView)
                if (textView != null) {
                    id = R.id.input
                    val editText = ViewFinder.find<EditText>(id, rootView)
                    if (editText != null) {
                        id = R.id.real_name
                        val realName = ViewFinder.find<TextView>(id, rootView)
                        if (realName != null) {
                            id = R.id.input_container
                            val container2 = ViewFinder.find<RelativeLayout>(id, rootView)
                            if (container2 != null) {
                                // rootView is cast to LinearLayout, so the layout's root must be
                                // one or this throws ClassCastException.
                                binding = MultiTypeHolder(
                                    rootView as LinearLayout,
                                    imageView,
                                    textView,
                                    editText,
                                    realName,
                                    16
                                )
                                return rootView
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
    }

    override fun onViewReady(view: View) {
        // Each cast throws ClassCastException if the holder's view is not of the cast type.
        this.nameView = binding.nameView as TextView
        this.inputView = binding.inputView as EditText
        this.canNotModifyView = binding.canNotModifyView as TextView
        this.actionBtn = binding.actionBtn as ImageView
    }

    override fun onContentLoaded() {
        setTitleResId(R.string.real_name)
        val arg = arguments
        if (arg != null) {
            // Missing arguments or a missing "realName" entry leave every view as inflated and
            // realName unset.
            val serializable = arg.getSerializable("realName")
            if (serializable != null) {
                // This unchecked cast throws ClassCastException if the entry holds some other
                // Serializable.
                val loaded = serializable as RealName
                realName = loaded
                nameView.text = loaded.clientDisplayName
                this.inputView.setText(this.realName.realName)
                // Editable records get the action button and input observers; any other record
                // shows the can-not-modify note and a disabled input.
                if (realName.isModifyRealName) {
                    actionBtn.setImageBitmap(
                        createShadowBitmap(
                            R.drawable.ic_action_circle_go,
                            inputView.context
                        )
                    )
                    // Clicks that arrive inside the throttle window are dropped; the first one is
                    // passed to a CallbackDispatcher holding this fragment and index 7.
                    ViewClicks.clicks(actionBtn)
                        .throttleFirst(1L)
                        .subscribe(CallbackDispatcher(this, 7))
                    // Whether the stored name was empty is computed once here, before any edit,
                    // and handed to the observer together with the input view.
                    val result = StringUtils.isEmptyString(this.realName.realName)
                    val observer = CallbackObserver(TaggedHolder(this, inputView, result))
                    EditTextObservable.textChanges(this.inputView)
                        .subscribe(observer)
                } else {
                    this.canNotModifyView.setVisibility(View.VISIBLE)
                    this.inputView.setEnabled(false)
                    this.inputView.setOnKeyListener(null)
                }
            }
        }
    }
}
