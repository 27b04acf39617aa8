/*
 * Shows a full-width dialog with two sliding filter lists for choosing a meal-plan entrance. The
 * constructor inflates the layout and checks that every required view exists. It copies those
 * views into fields, sets up the window, and wires one MultiTypeAdapter to each list.
 * `showMealPlan` then fills the first list, or shows the empty view instead. When the data is
 * empty and `pendingAction` is set, it also hands control back to a CalendarFragment.
 * DialogClickListener and the item delegates receive `this`, so they share the view and adapter
 * fields.
 */
package app.pay.dialog

import android.app.Dialog
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrara.android.common.beans.CorpForFilter
import com.lorrara.android.common.beans.Gap
import com.lorrara.android.common.beans.GroupData
import com.lorrara.android.common.beans.MealPlanEntrance
import com.lorrara.android.common.views.LinearDividerDecoration
import app.ui5.ViewFinder
import app.ui5.showAction
import app.helper.CollectionUtils
import app.compat.ClickListenerFactory
import app.calendar2.CalendarFragment
import app.ui.loadBitmap
import app.util3.DisplayUtils
import app.binding.BillDetailBinding
import app.tagged.SimpleTextBinding
import app.dispatch5.DelegatingAdapter
import me.drakeet.multitype.MultiTypeAdapter
import me.drakeet.multitype.Items
import ui.filter.FilterItemDelegate
import app.common.SimpleItemDelegate
import app.dispatch.DispatchRunnable

/**
 * The theme is passed straight to Dialog; the code never reads it.
 */
class MealPlanEntranceDialog(activity: FragmentActivity) : Dialog(activity, 2132017451) {

    lateinit var binding: BillDetailBinding

    /**
     * Shared by DialogClickListener so every list slide and the back-button fade run for 150 ms.
     */
    @JvmField
    val animDuration: Long = 150L

    lateinit var secondList: RecyclerView

    lateinit var firstList: RecyclerView

    lateinit var listLayout: FrameLayout

    lateinit var backBtn: ImageView

    lateinit var emptyLayout: FrameLayout

    lateinit var emptyView: TextView

    lateinit var closeBtn: TextView

    @JvmField
    val secondAdapter: MultiTypeAdapter

    @JvmField
    val firstAdapter: MultiTypeAdapter

    /**
     * Set from outside; only read on the empty path of `showMealPlan`, where its `target` must be
     * a CalendarFragment.
     */
    @JvmField
    var pendingAction: DelegatingAdapter? = null

    /**
     * Every view field is assigned inside the window check. The listener and adapter setup below
     * depends on those assignments.
     */
    init {
        val window = getWindow()
        if (window != null) {
            window.requestFeature(1)
            val layoutInflater = getLayoutInflater()
            val inflate = layoutInflater.inflate(2131558701, null, false)
            // Each lookup throws NullPointerException with the resource name if the inflated
            // layout lacks that view.
            val backBtnImageView = ViewFinder.findChildViewById(2131361927, inflate) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(2131361927))
            val closeBtnTextView = ViewFinder.findChildViewById(2131362041, inflate) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(2131362041))
            val firstListRecyclerView = ViewFinder.findChildViewById(2131362323, inflate) as RecyclerView?
                ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(2131362323))
            val layoutContainer = ViewFinder.findChildViewById(2131362398, inflate)
                ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(2131362398))
            val simpleTextBinding = SimpleTextBinding.bind(layoutContainer)
            val listLayoutFrameLayout = ViewFinder.findChildViewById(2131362466, inflate) as FrameLayout?
                ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(2131362466))
            val secondListRecyclerView = ViewFinder.findChildViewById(2131362872, inflate) as RecyclerView?
                ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(2131362872))
            // The root itself must be a LinearLayout; it becomes both the binding root and the
            // content view.
            val linearLayout2 = inflate as LinearLayout
            this.binding = BillDetailBinding(linearLayout2, backBtnImageView, closeBtnTextView, firstListRecyclerView, simpleTextBinding, listLayoutFrameLayout, secondListRecyclerView, 11)
            setContentView(linearLayout2)
            window.decorView
            val binding = this.binding
            val emptyBinding = binding.fifthView as SimpleTextBinding
            this.closeBtn = binding.thirdView as TextView
            this.firstList = binding.fourthView as RecyclerView
            this.secondList = binding.seventhView as RecyclerView
            this.listLayout = binding.sixthView as FrameLayout
            this.backBtn = binding.secondView as ImageView
            this.emptyLayout = emptyBinding.container
            this.emptyView = emptyBinding.textView
            // The decor's padding and background are cleared, so only the inflated layout's own
            // styling shows. The width -1 and height -2 below are MATCH_PARENT and WRAP_CONTENT.
            window.decorView.setPadding(0, 0, 0, 0)
            window.decorView.setBackgroundColor(0)
            val attributes: WindowManager.LayoutParams = window.attributes
            attributes.width = -1
            attributes.height = -2
        }
        this.closeBtn.setOnClickListener(DialogClickListener(this, 0))
        val firstAdapter = MultiTypeAdapter()
        this.firstAdapter = firstAdapter
        // The first list renders GroupData rows, a Gap spacer and String rows. The second list
        // renders CorpForFilter rows and String rows.
        firstAdapter.register(GroupData::class.java, FilterItemDelegate(this, 1))
        firstAdapter.register(Gap::class.java, SimpleItemDelegate(26))
        firstAdapter.register(String::class.java, SimpleItemDelegate(2))
        this.firstList.setAdapter(firstAdapter)
        this.firstList.setLayoutManager(LinearLayoutManager(context))
        this.firstList.addItemDecoration(LinearDividerDecoration(context, 2131231182), -1)
        val secondAdapter = MultiTypeAdapter()
        this.secondAdapter = secondAdapter
        secondAdapter.register(CorpForFilter::class.java, FilterItemDelegate(this, 0))
        secondAdapter.register(String::class.java, SimpleItemDelegate(2))
        this.secondList.setAdapter(secondAdapter)
        this.secondList.setLayoutManager(LinearLayoutManager(context))
        this.secondList.addItemDecoration(LinearDividerDecoration(context, 2131231182), -1)
        // The post defers this runnable to the container's message queue, so it runs after
        // construction finishes.
        this.listLayout.post(DispatchRunnable(this, 20))
        val backBtn = this.backBtn
        backBtn.setImageBitmap(loadBitmap(2131231308, activity))
        backBtn.setOnClickListener(DialogClickListener(this, 1))
    }

    /**
     * The list is built only when `corpGroupList` is non-empty. If there are no corp groups, any
     * `otherCorpList` is ignored and the empty view shows. The first adapter's old items are left
     * in place on that path.
     */
    fun showMealPlan(mealPlanEntrance: MealPlanEntrance) {
        val list = ArrayList<Any>()
        val corpGroups = mealPlanEntrance.corpGroupList
        if (!CollectionUtils.isEmpty(corpGroups)) {
            for (group in corpGroups) {
                list.addAll(group.datas)
            }
            val others = mealPlanEntrance.otherCorpList
            if (CollectionUtils.isNotEmpty(others)) {
                list.add(GroupData.buildOther(others))
            }
            // Example: two groups with 2 and 3 datas, plus other corps, give 5 datas, then an
            // Other entry, then All, for 7 entries.
            list.add(GroupData.buildAll())
        }
        val dataAvailable = CollectionUtils.isNotEmpty(list)
        DisplayUtils.setVisible(dataAvailable, this.firstList, this.secondList)
        DisplayUtils.setVisible(!dataAvailable, this.emptyLayout)
        if (dataAvailable) {
            val duoDuoList = Items()
            duoDuoList.add("")
            duoDuoList.addAll(list)
            duoDuoList.add("")
            // With those 7 entries the Items are "", 5 datas, Other, All, "" (size 9). The Gap
            // goes in at index 7, so it sits between Other and All, just before the trailing "".
            duoDuoList.add(duoDuoList.size - 2, Gap())
            this.firstAdapter.items = duoDuoList
            this.firstAdapter.notifyDataSetChanged()
            return
        }
        this.emptyView.setText(this.getContext().getString(2131952719))
        val holder = this.pendingAction
        if (holder != null) {
            // With no data, the entrance dialog held by the calendar fragment is cancelled if
            // showing. The fragment's activity then shows an action whose click goes to
            // ClickListenerFactory mode 10.
            val calendarFragment = holder.target as CalendarFragment
            // The fragment's entrance dialog is cancelled only if it exists and is showing.
            if (calendarFragment.entranceDialog?.isShowing == true) {
                calendarFragment.entranceDialog?.cancel()
            }
            val fragmentActivity = calendarFragment.getActivity() as FragmentActivity
            showAction(fragmentActivity, fragmentActivity.getString(2131953383), ClickListenerFactory(calendarFragment, 10))
        }
    }
}
