/*
 * Bottom sheet that lists third-party payment options and starts the chosen one.
 * `createContentView` inflates the layout, checks the required views and stores them in a
 * JoinBinding. `onDecorViewReady` copies the views from that binding into typed fields. `onCreate`
 * reads those fields, so both must run before its body does. `onCreate` builds the payment list
 * from `payItems` and gives four views PayDialogAction modes 0–3. The action for the pay button
 * reads `selectThirdPay`, `prePayInfo`, `onThirdPayListener` and `activity`, which callers must
 * set first.
 */
package app.pay.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrara.android.common.beans.PrePayInfo
import com.lorrara.android.common.beans.ThirdPay
import com.lorrara.android.common.views.BaseBottomDialog
import app.ui5.ViewFinder
import app.ui.applyEdgeToEdgeView
import app.ui.postActionView
import app.util3.DisplayUtils
import app.notice.binding.PayItemDelegate
import me.drakeet.multitype.MultiTypeAdapter
import app.common.JoinBinding

class PayDialog(context: Context) : BaseBottomDialog(context) {

    /**
     * Only read by the pay action when checking WeChat Pay support.
     */
    var activity: Activity? = null
    /**
     * Read once in `onCreate`; null shows an empty list, and later changes are not applied to the
     * adapter.
     */
    var payItems: List<Any>? = null

    // Binding set in createContentView, views set in onDecorViewReady
    lateinit var binding: JoinBinding

    lateinit var payListView: RecyclerView
    lateinit var moreInfoView: ImageView
    lateinit var moreInfoLayout: LinearLayout
    lateinit var moreInfoScrollView: ScrollView
    lateinit var fakeParentLayout: RelativeLayout
    lateinit var cancel_btn: TextView
    lateinit var payBtn: TextView
    lateinit var titleView: TextView

    // Adapter
    lateinit var payListAdapter: MultiTypeAdapter

    // Other
    var marginPx: Int = 0
    /**
     * These three lateinit fields are read only when the pay button's action runs. Leaving any of
     * them unset makes that tap throw.
     */
    lateinit var selectThirdPay: ThirdPay
    lateinit var prePayInfo: PrePayInfo
    lateinit var onThirdPayListener: ThirdPayListener

    /**
     * The binding slots map to: cancel button (2), root layout (3), info layout (4), scroll view
     * (5), info icon (6), pay button (7), list (8) and title (9).
     */
    override fun onDecorViewReady(decorView: View) {
        payListView = binding.eighthView as RecyclerView
        moreInfoView = binding.sixthView as ImageView
        moreInfoLayout = binding.fourthView as LinearLayout
        moreInfoScrollView = binding.fifthView as ScrollView
        fakeParentLayout = binding.thirdView as RelativeLayout
        cancel_btn = binding.secondView as TextView
        payBtn = binding.seventhView as TextView
        titleView = binding.ninthView as TextView

        applyEdgeToEdgeView(0, cancel_btn)
        applyEdgeToEdgeView(0, payBtn)
    }

    /**
     * Same layout resource that `createContentView` inflates.
     */
    override fun getLayoutResId(): Int = 2131558469

    override fun createContentView(inflater: LayoutInflater): View {
        val root = inflater.inflate(2131558469, null, false)
        // This lookup and the two near the end keep no reference. They only make inflation fail
        // early when the layout lacks those views.
        ViewFinder.findChildViewById(2131361857, root) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131361857))

        val cancelText = ViewFinder.findChildViewById(2131361984, root) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131361984))

        val rootView = root as RelativeLayout

        val infoLayout = ViewFinder.findChildViewById(2131362549, root) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131362549))

        val infoScrollView = ViewFinder.findChildViewById(2131362550, root) as ScrollView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131362550))

        val infoImage = ViewFinder.findChildViewById(2131362551, root) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131362551))

        val payText = ViewFinder.findChildViewById(2131362724, root) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131362724))

        val payList = ViewFinder.findChildViewById(2131362725, root) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131362725))

        val titleText = ViewFinder.findChildViewById(2131362726, root) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131362726))

        ViewFinder.findChildViewById(2131362761, root) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131362761))

        ViewFinder.findChildViewById(2131362768, root) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131362768))

        // The root layout fills two slots, so `fakeParentLayout` is the root view itself. Tapping
        // the sheet's background therefore runs action 1 and cancels.
        binding = JoinBinding(rootView, cancelText, rootView, infoLayout, infoScrollView, infoImage, payText, payList, titleText, 2)
        return rootView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 12dp in pixels
        marginPx = DisplayUtils.dpToPxInt(12.0f)

        // Create adapter
        payListAdapter = MultiTypeAdapter()

        // Register third pay delegate with listener callback
        val payItemDelegate = PayItemDelegate()
        // The dialog is the delegate's callback, so item events come back to this instance.
        payItemDelegate.callback = this
        payListAdapter.register(ThirdPay::class.java, payItemDelegate)

        // Set items and attach adapter
        payListAdapter.setItems(payItems ?: emptyList<Any>())
        payListView.adapter = payListAdapter
        payListView.layoutManager = LinearLayoutManager(context)

        // Attach actions to views
        moreInfoView.postActionView(PayDialogAction(this, 0))
        fakeParentLayout.postActionView(PayDialogAction(this, 1))
        cancel_btn.postActionView(PayDialogAction(this, 2))
        payBtn.postActionView(PayDialogAction(this, 3))
    }

}
