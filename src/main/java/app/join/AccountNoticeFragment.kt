package app.join

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.ui.applyEdgeToEdgeView
import app.bill.convert.postActionOnView
import app.di.BaseFragment
import app.model.BackEvent
import app.model.NameEvent
import app.tagged.ToolbarBinding
import app.ui5.ViewFinder
import app.util3.DisplayUtils

/**
 * Notice screen for the account named in the "accountName" argument. Its cancel button calls
 * showDialogOrLogout(true).
 */
class AccountNoticeFragment : BaseFragment() {

    lateinit var actionLayout: LinearLayout
    lateinit var binding: ToolbarBinding
    lateinit var bottomLayout: RelativeLayout
    lateinit var cancelBtn: TextView
    lateinit var emailInput: EditText
    lateinit var headView: TextView
    lateinit var tipView: TextView

    override fun getLayoutRes(): Int =
        2131558482

    /**
     * Fields come from binding, which createContentView assigns, so this must run after that call
     * succeeds.
     */
    override fun onViewReady(view: View) {
        val b = this.binding
        this.headView = b.headView as TextView
        this.cancelBtn = b.cancelBtn as TextView
        this.actionLayout = b.actionLayout as LinearLayout
        this.emailInput = b.emailInput as EditText
        this.tipView = b.tipView as TextView
        this.bottomLayout = b.bottomLayout as RelativeLayout
    }

    /**
     * Nothing is loaded here; all setup is done in onViewCreated.
     */
    override fun onContentLoaded() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitleResId(2131951910)
        // requireArguments throws when the fragment has no arguments. A missing "accountName" key
        // gives null, which the concatenation below prints as "null".
        val userName = requireArguments().getString("accountName")
        // The fixed header string and the account name are shown on separate lines.
        this.headView.setText(getString(2131951929) + "\n" + userName)
        // Passes the cancel button and 19 dp converted to pixels (38 px at density 2.0).
        applyEdgeToEdgeView(DisplayUtils.dpToPxInt(19.0f), this.cancelBtn)
        this.cancelBtn.postActionOnView {
            showDialogOrLogout(true)
        }
    }

    /**
     * Inflates without attaching to the parent and requires every listed child. Only some of them
     * are passed to ToolbarBinding; the rest are only checked to exist. The root must be a
     * RelativeLayout.
     */
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup): View {
        val inflated = inflater.inflate(2131558482, container, false)
        // Each required child is looked up in turn; the id of the first missing one is reported.
        var id = 2131361981
        // The FrameLayout is only checked to exist; it is not kept.
        if ((ViewFinder.find(2131361981, inflated) as FrameLayout?) != null) {
            id = 2131361982
            val cancelView = ViewFinder.find(2131361982, inflated) as TextView?
            if (cancelView != null) {
                id = 2131362213
                val childView = ViewFinder.findView(2131362213, inflated)
                if (childView != null) {
                    id = 2131362364
                    val headTextView = ViewFinder.find(2131362364, inflated) as TextView?
                    if (headTextView != null) {
                        id = 2131362427
                        val emailEdit = ViewFinder.find(2131362427, inflated) as EditText?
                        if (emailEdit != null) {
                            id = 2131362785
                            val tipTextView = ViewFinder.find(2131362785, inflated) as TextView?
                            if (tipTextView != null) {
                                id = 2131362786
                                val actionRow = ViewFinder.find(2131362786, inflated) as LinearLayout?
                                if (actionRow != null) {
                                    id = 2131362955
                                    val bottomRow = ViewFinder.find(2131362955, inflated) as RelativeLayout?
                                    if (bottomRow != null) {
                                        id = 2131363008
                                        // These last five TextViews must exist, but none of them
                                        // reaches the binding.
                                        if ((ViewFinder.find(2131363008, inflated) as TextView?) != null) {
                                            id = 2131363018
                                            if ((ViewFinder.find(2131363018, inflated) as TextView?) != null) {
                                                id = 2131363019
                                                if ((ViewFinder.find(2131363019, inflated) as TextView?) != null) {
                                                    id = 2131363020
                                                    if ((ViewFinder.find(2131363020, inflated) as TextView?) != null) {
                                                        id = 2131363021
                                                        if ((ViewFinder.find(2131363021, inflated) as TextView?) != null) {
                                                            val root = inflated as RelativeLayout
                                                            this.binding = ToolbarBinding(
                                                                root,
                                                                cancelView,
                                                                childView,
                                                                headTextView,
                                                                emailEdit,
                                                                tipTextView,
                                                                actionRow,
                                                                bottomRow,
                                                                1
                                                            )
                                                            return root
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = inflated.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * The cancel button's action: with [confirm] a dialog asks first (its confirm comes back here
     * without), otherwise the account is closed at once.
     */
    fun showDialogOrLogout(confirm: Boolean) {
        ShowDialogOrLogoutAction(this, if (confirm) 0 else 1).invoke()
    }

    /**
     * Posts a BackEvent only when isNamed accepts the event's name; any other NameEvent is
     * ignored.
     */
    fun onEvent(event: NameEvent) {
        if (isNamed(event.name)) {
            postEvent(BackEvent())
        }
    }
}
