package app.join

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.balance.NoticeProcessor
import app.bill.convert.applyEdgeToEdgeView
import app.di.AccountSession
import app.di.BaseFragment
import app.http.plugin.DiskCacheWriter
import app.model.EditEvent
import app.model.FinishEvent
import app.model.PickEvent
import app.model.RealNameEvent
import app.rx.ConsumerSingleObserver
import io.reactivex.Single
import app.tagged.RealNameBinding
import app.ui5.ViewFinder
import app.ui5.createSuffixFlowOnce
import app.util3.DisplayUtils
import com.lorrara.android.common.api.requests.LorraraRequest
import com.lorrara.android.common.api.requests.ResponseAdapter

/**
 * Shows the account's real-name details. They are fetched when content loads and fetched again
 * after each of the events handled below.
 */
class RealNameFragment : BaseFragment() {

    lateinit var actionView: TextView
    lateinit var binding: RealNameBinding
    lateinit var bottomRow: RelativeLayout
    lateinit var container: LinearLayout
    lateinit var footerView: TextView
    lateinit var frame: FrameLayout
    lateinit var headerLayout: RelativeLayout
    lateinit var hintView: TextView
    lateinit var labelView: TextView
    lateinit var nameRow: RelativeLayout
    lateinit var statusLayout: RelativeLayout
    lateinit var subtitleView: TextView
    lateinit var titleView: TextView
    lateinit var valueView: TextView

    // The account rows under the names the account info answer (AccountInfoConsumer) fills them
    // by; the binding's parts in id order: account, cancel, password, email, logout, mobile, name,
    // error frame, number, phone.
    val accountLayout get() = container
    val cancelAccountBtn get() = titleView
    val changePasswordBtn get() = subtitleView
    val emailLayout get() = headerLayout
    val emailView get() = valueView
    val fake_logout_button get() = labelView
    val mobileView get() = hintView
    val nameLayout get() = statusLayout
    val nameView get() = actionView
    val netErrorView get() = frame
    val numberLayout get() = nameRow
    val numberView get() = footerView
    val phoneLayout get() = bottomRow

    fun stopLoading() = hideLoading()

    override fun getLayoutRes(): Int =
        2131558473

    /**
     * Copies views out of binding into the fields. binding is assigned only in createContentView,
     * so this must run after that call succeeds, or the lateinit access throws.
     */
    override fun onViewReady(view: View) {
        val b = this.binding
        this.container = b.container as LinearLayout
        // The frame entry is itself a binding, so the FrameLayout is taken from its frameView
        // rather than cast directly.
        this.frame = (b.frame as DiskCacheWriter).frameView as FrameLayout
        this.headerLayout = b.headerLayout as RelativeLayout
        this.titleView = b.titleView as TextView
        this.statusLayout = b.statusLayout as RelativeLayout
        this.subtitleView = b.subtitleView as TextView
        this.valueView = b.valueView as TextView
        this.labelView = b.labelView as TextView
        this.hintView = b.hintView as TextView
        this.actionView = b.actionView as TextView
        val t = this.actionView
        this.footerView = b.footerView as TextView
        this.nameRow = b.nameRow as RelativeLayout
        this.bottomRow = b.bottomRow as RelativeLayout
        // Passes the action view and a 55 dp value converted to pixels for the screen density (110
        // px at density 2.0).
        t.applyEdgeToEdgeView(DisplayUtils.dpToPxInt(55.0f))
    }

    /**
     * Only this first load shows the loading state. Reloads triggered by events pass false and
     * skip showLoading.
     */
    override fun onContentLoaded() {
        setTitleResId(2131951651)
        loadRealName(true)
    }

    /**
     * Inflates without attaching to the parent. Every listed child must exist: the binding is
     * built only when all are found, otherwise a NullPointerException names the first missing id.
     */
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        val inflated = inflater.inflate(2131558473, container, false)
        // Each required child is looked up in turn; the id of the first missing one is reported.
        var id = 2131361852
        val containerLayout = ViewFinder.find(2131361852, inflated) as LinearLayout?
        if (containerLayout != null) {
            id = 2131361980
            val firstText = ViewFinder.find(2131361980, inflated) as TextView?
            if (firstText != null) {
                id = 2131362024
                val secondText = ViewFinder.find(2131362024, inflated) as TextView?
                if (secondText != null) {
                    id = 2131362241
                    // This view is only required to exist; it is not passed to the binding.
                    if ((ViewFinder.find(2131362241, inflated) as TextView?) != null) {
                        id = 2131362243
                        val firstRow = ViewFinder.find(2131362243, inflated) as RelativeLayout?
                        if (firstRow != null) {
                            id = 2131362249
                            val thirdText = ViewFinder.find(2131362249, inflated) as TextView?
                            if (thirdText != null) {
                                id = 2131362304
                                val fourthText = ViewFinder.find(2131362304, inflated) as TextView?
                                if (fourthText != null) {
                                    id = 2131362541
                                    val fifthText = ViewFinder.find(2131362541, inflated) as TextView?
                                    if (fifthText != null) {
                                        id = 2131362580
                                        // Checked for presence only; not kept in the binding.
                                        if ((ViewFinder.find(2131362580, inflated) as TextView?) != null) {
                                            id = 2131362581
                                            val secondRow = ViewFinder.find(2131362581, inflated) as RelativeLayout?
                                            if (secondRow != null) {
                                                id = 2131362583
                                                val sixthText = ViewFinder.find(2131362583, inflated) as TextView?
                                                if (sixthText != null) {
                                                    id = 2131362600
                                                    val frameView = ViewFinder.find<View>(2131362600, inflated)
                                                    if (frameView != null) {
                                                        // The frame child is wrapped in its own binding, and
                                                        // RealNameBinding holds that instead of the raw
                                                        // view.
                                                        val frameBinding = DiskCacheWriter.bind(frameView)
                                                        id = 2131362635
                                                        val thirdRow = ViewFinder.find(2131362635, inflated) as RelativeLayout?
                                                        if (thirdRow != null) {
                                                            id = 2131362636
                                                            val seventhText = ViewFinder.find(2131362636, inflated) as TextView?
                                                            if (seventhText != null) {
                                                                id = 2131362742
                                                                // Checked for presence only; not kept in the
                                                                // binding.
                                                                if ((ViewFinder.find(2131362742, inflated) as TextView?) != null) {
                                                                    id = 2131362744
                                                                    val fourthRow = ViewFinder.find(2131362744, inflated) as RelativeLayout?
                                                                    if (fourthRow != null) {
                                                                        // The root must be a LinearLayout. Any other root
                                                                        // type throws ClassCastException instead of the
                                                                        // missing-view error.
                                                                        val root = inflated as LinearLayout
                                                                        this.binding = RealNameBinding(
                                                                            root,
                                                                            containerLayout,
                                                                            firstText,
                                                                            secondText,
                                                                            firstRow,
                                                                            thirdText,
                                                                            fourthText,
                                                                            fifthText,
                                                                            secondRow,
                                                                            sixthText,
                                                                            frameBinding,
                                                                            thirdRow,
                                                                            seventhText,
                                                                            fourthRow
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
                }
            }
        }
        // id is set before each lookup, so it holds the first id that was not found.
        val resourceName = inflated.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Requests account info and the real-name client record together and hands both to one
     * observer. showLoading is true only for the first load.
     */
    fun loadRealName(showLoading: Boolean) {
        if (showLoading) {
            showLoading()
        }
        val accountInfo = LorraraRequest.requestAccountInfo(AccountSession.getInstance(context))
        val joinClientRequest = LorraraRequest(8)

        // The two AccountInfoConsumer instances differ only by argument order. (this, showLoading)
        // handles the result and (showLoading, this) handles the error.
        val consumer = AccountInfoConsumer(this, showLoading)
        val onError = AccountInfoConsumer(showLoading, this)
        val singleObserver = ConsumerSingleObserver(consumer, onError)
        Single.zip(
            accountInfo,
            joinClientRequest.createSuffixFlowOnce("/client/getrealname", NoticeProcessor(22)).map(
                ResponseAdapter.realNameClientFilter
            ),
            org.mozilla.javascript.typedarrays.d_2(19)
        ).subscribe(singleObserver)
        // Adding the observer to disposables ties the pending request to the fragment's
        // disposables.
        disposables.add(singleObserver)
    }

    /**
     * Each of these events triggers a reload without the loading state.
     */
    fun onEvent(event: RealNameEvent) {
        loadRealName(false)
    }

    fun onEvent(event: FinishEvent) {
        loadRealName(false)
    }

    fun onEvent(event: EditEvent) {
        loadRealName(false)
    }

    fun onEvent(event: PickEvent) {
        loadRealName(false)
    }
}
