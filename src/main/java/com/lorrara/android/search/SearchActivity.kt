/*
 * Search page for one order, opened by start() with the OrderModel and an optional Corp passed as
 * serialized extras. onCreate copies corpUniqueId and targetTime from the order, wires the dish
 * result list and the meal plan list, and debounces text changes on searchInput by 500 ms before
 * delivering them on the main thread. searchMealPlan posts the keyword with those two values to
 * /search/mealplan. showResults flattens categorized results into the dish adapter, and onEvent
 * refreshes that adapter when this order's cart changes. onCreate uses the lateinit views straight
 * after setContentView, so bindViews must already have assigned them, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.lorrara.android.search

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.camera.core.impl.F_2
import app.di.BaseActivity
import callbacks.ActivityCallback
import com.google.android.material.bottomsheet.d_2
import com.google.android.material.search.g_2
import com.lorrara.android.cart.CartChangedEvent
import com.lorrara.android.common.api.requests.LorraraRequest
import com.lorrara.android.common.api.requests.ResponseMapper
import com.lorrara.android.common.beans.Corp
import com.lorrara.android.common.beans.OrderModel
import com.lorrara.android.common.beans.SearchItem
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.common.utils.ViewUtils
import com.lorrara.android.common.views.DishPressedView
import app.dispatch5.DelegatingAdapter
import io.sentry.internal.debugmeta.TaggedDispatcher
import java.util.Objects
import java.util.concurrent.TimeUnit
import io.reactivex.android.schedulers.AndroidSchedulers as MainThreadScheduler
import app.dispatch2.ApiRequestTask
import app.order2.ItemClickListener
import app.order2.ListAdapter
import app.order2.RecommendedDishAdapter
import billing.balance.bill.SearchRequestBody
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers as IoSchedulers
import app.search.SearchEditorActionListener
import app.ui5.ApiClient as ApiCalls
import app.ui5.CollectionUtils2
import viewevents.TextChangeEvent
import app.bill.convert.CommonUtils
import uikit.ViewHelper

open class SearchActivity : BaseActivity() {

    val bottomSheet = d_2(this, 8)

    lateinit var emptyView: TextView
    lateinit var searchInput: EditText
    var resultAdapter: RecommendedDishAdapter? = null
    lateinit var resultListView: ListView
    lateinit var dishView: DishPressedView
    lateinit var mealPlanListView: ListView
    lateinit var mealPlanAdapter: ListAdapter
    lateinit var noResultView: View
    lateinit var loadingView: View
    lateinit var emptyTextView: TextView
    lateinit var rootView: View
    /** The views SearchActivity_ViewBinding binds by name (the same ids as the lookups in bindViews). */
    lateinit var searchLayout: RelativeLayout
    lateinit var searchEdit: EditText
    lateinit var cancelBtn: TextView
    lateinit var mPressedView: DishPressedView
    lateinit var searchResultListView: ListView
    lateinit var suggestListView: ListView
    lateinit var emptyLayout: View
    lateinit var errorLayout: View

    /**
     * Holds the last keyword passed to searchMealPlan; null until the first search.
     */
    var keyword: String? = null
    var corpUniqueId: String? = null
    /**
     * Stays 0 until onCreate copies orderModel.targetTime, and is sent with every meal plan
     * search.
     */
    var targetTime = 0L
    lateinit var orderModel: OrderModel

    lateinit var focusHelper: DelegatingAdapter

    final override fun getRootView2(): View {
        return rootView
    }

    final override fun bindViews() {
        SearchActivity_ViewBinding(this, window.decorView)
        findViewById<RelativeLayout>(2131362866)
        // Each !! turns a view missing from the layout into a NullPointerException here rather
        // than at first use.
        rootView = findViewById<View>(2131362939)!!
        emptyView = findViewById<TextView>(2131361979)!!
        searchInput = findViewById<EditText>(2131362863)!!
        resultListView = findViewById<ListView>(2131362869)!!
        // Both lists get the same edge-to-edge treatment through CommonUtils.
        CommonUtils.applyEdgeToEdge(resultListView)
        dishView = findViewById<DishPressedView>(2131362757)!!
        mealPlanListView = findViewById<ListView>(2131362956)!!
        CommonUtils.applyEdgeToEdge(mealPlanListView)
        loadingView = findViewById<View>(2131362252)!!
        emptyTextView = findViewById<TextView>(2131362253)!!
        noResultView = findViewById<View>(2131362263)!!
        ViewHelper.postRunnableOnViewDelayed(emptyView, F_2(this, 19), 1L)
    }

    fun showResults(result: List<*>?) {
        // Showing dish results hides the meal plan list and the loading and no-result views, so
        // only one result state is visible at a time.
        resultListView.visibility = View.VISIBLE
        mealPlanListView.visibility = View.GONE
        loadingView.visibility = View.GONE
        noResultView.visibility = View.GONE
        val data = mutableListOf<Any?>()
        if (!CollectionUtils2.isEmpty(result)) {
            // Each category contributes its name row followed by its dishes. For example, [A with
            // d1, d2] and [B with d3] become [A, d1, d2, B, d3], so headers and dishes share one
            // adapter list.
            for (category in result as List<SearchItem>) {
                data.add(category.name)
                data.addAll(category.dishes)
            }
        }
        // Requires onCreate to have created the adapter; calling this earlier throws on !!.
        val adapter = resultAdapter!!
        adapter.items = data
        adapter.notifyDataSetChanged()
    }

    final override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only the initial press is checked, so a drag that starts in the field and ends outside
        // it does not drop focus.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (ViewUtils.isTouchOutsideEditText(v, ev)) {
                (v as EditText).let {
                    // When the text spans more than four lines, the cursor is moved to position 0
                    // before focus is cleared.
                    if (it.lineCount > 4) it.setSelection(0)
                    it.clearFocus()
                    ViewUtils.hideKeyboard(this, it)
                }
            }
        }
        // The event is always passed on, so the touched view still receives it after the keyboard
        // is hidden.
        return super.dispatchTouchEvent(ev)
    }

    final override fun finish() {
        super.finish()
        // Sets the exit animation; start() uses the same 2130771983 animation on entry.
        overridePendingTransition(2130771983, 2130771984)
        searchInput.setText("")
        // Clearing the input and the dish list leaves the page empty if the activity is shown
        // again.
        showResults(null)
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131558440)
        // The order extra is required: a missing "orderModel" makes this cast throw, while "corp"
        // may be absent and stays null.
        orderModel = intent.getSerializableExtra("orderModel") as OrderModel
        val corp = intent.getSerializableExtra("corp") as Corp?
        corpUniqueId = orderModel.corpOpeningTime.uniqueId
        targetTime = orderModel.targetTime
        ViewUtils.setTextShadow(emptyView, false)
        searchInput.requestFocus()
        val adapter = RecommendedDishAdapter(this, dishView, orderModel, corp, 1)
        resultAdapter = adapter
        resultListView.adapter = adapter
        mealPlanAdapter = ListAdapter(this, 1)
        mealPlanListView.adapter = mealPlanAdapter
        mealPlanListView.onItemClickListener = ItemClickListener(this, 1)
        focusHelper = DelegatingAdapter(this, 13)
        searchInput.setOnTouchListener(g_2(this, 2))
        searchInput.setOnEditorActionListener(SearchEditorActionListener(this))

        // text change
        val events = TextChangeEvent(searchInput, 1)
        val unit = TimeUnit.MILLISECONDS
        // Debounce timing runs on the computation scheduler. Typing "a" then "ab" within 500 ms
        // and pausing emits only "ab".
        val scheduler: Scheduler = IoSchedulers.computation()
        Objects.requireNonNull(unit, "unit is null")
        Objects.requireNonNull(scheduler, "scheduler is null")
        // Results are moved to the main thread before the callback so it can update views.
        events.debounce(500L, unit, scheduler)
            .observeOn(MainThreadScheduler.mainThread())
            .subscribe(ActivityCallback(this, 23))

        searchInput.let { e ->
            e.setCompoundDrawablesWithIntrinsicBounds(e.compoundDrawables[0], null, null, null)
            ViewHelper.applyThemeTint(e.compoundDrawables[0], this)
        }
        // The page opens with an empty dish list.
        showResults(null)
        LogUtils.logPageView("search page start")
    }

    /** The cancel button (bound by SearchActivity_ViewBinding) closes the search. */
    fun onClick() {
        finish()
    }

    fun searchMealPlan(keyword: String?) {
        this.keyword = keyword
        val request: ApiRequestTask = LorraraRequest(28, false)
        // The meal plan search is sent as an authenticated request.
        request.needsAuth = true
        // The body carries the keyword together with the corpUniqueId and targetTime that onCreate
        // took from the order.
        ApiCalls.post<Any>(request, "/search/mealplan", SearchRequestBody(keyword, corpUniqueId, targetTime))
            .map(ResponseMapper(4))
            .subscribe(TaggedDispatcher(this, false, keyword, 18))
    }

    fun onEvent(event: CartChangedEvent) {
        val cartKey = event.cartKey
        // Cart changes for other orders are ignored; only a matching cartKey redraws the dish
        // rows.
        if (orderModel.cartKey.equals(cartKey)) {
            resultAdapter?.notifyDataSetChanged()
        }
    }

    companion object {
        const val NO_FLAG = 0

        /** Opens the search page for the order (as the order detail page's search button does). */
        @JvmStatic
        fun start(activity: android.app.Activity, orderModel: com.lorrara.android.common.beans.OrderModel, corp: com.lorrara.android.common.beans.Corp?) {
            val intent = android.content.Intent(activity, SearchActivity::class.java)
            // These extra keys must match the ones onCreate reads.
            intent.putExtra("orderModel", orderModel)
            intent.putExtra("corp", corp)
            activity.startActivity(intent)
            activity.overridePendingTransition(2130771988, 2130771983)
        }
    }
}
