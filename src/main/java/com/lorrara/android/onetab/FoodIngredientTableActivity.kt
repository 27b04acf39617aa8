/*
 * Shows one restaurant's ingredient table as a list. launchActivity starts the screen with the
 * restaurant id as an intent extra. onCreate inflates and checks the layout, sets up the title
 * bar, and registers a MultiTypeAdapter that draws FoodIngredientTable items. It then calls
 * setRefreshing, which posts the id to "/restaurants/ingredients", maps the reply with
 * ResponseMapper and passes it to an IngredientObserver holding this activity. bindViews copies
 * the view fields out of the ApiCache binding. So binding must be assigned before bindViews runs,
 * and bindViews must have run before onCreate touches the title views.
 */
package com.lorrara.android.onetab

import app.order2.ToolbarAction
import me.drakeet.multitype.MultiTypeAdapter
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView.LayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.di.BaseActivity
import app.di.PageHost
import app.cart.remark.MultiTypeBinder
import app.dispatch2.ApiCache
import com.lorrara.android.common.api.requests.LorraraRequest
import com.lorrara.android.common.api.requests.ResponseMapper
import com.lorrara.android.common.beans.FoodIngredientTable
import com.lorrara.android.common.views.EmptyRecyclerView
import com.lorrara.android.common.views.LinearDividerDecoration
import app.ui5.ApiClient
import app.ui5.ViewFinder
import reminder.MultiTypeHolder as IngredientObserver
import app.http.plugin.DiskCacheWriter
import app.network3.BillNewToModelMapper as RequestParams
import toolbar.ToolbarBinding
import app.bill.convert.createLargeShadowBitmap
import app.bill.convert.ClickUtils
import android.content.Intent
import android.content.Context

class FoodIngredientTableActivity : BaseActivity(), PageHost {

    companion object {
        const val DEFAULT_STATE = 0

        /** Opens the ingredient table of the restaurant. */
        @JvmStatic
        fun launchActivity(context: Context?, restaurantUniqueId: String) {
            // A null context makes the call a no-op, with no error raised.
            context ?: return
            // The extra key must match the one onCreate reads; if the extra is absent there, the
            // screen uses an empty id.
            context.startActivity(Intent(context, FoodIngredientTableActivity::class.java).putExtra("restaurantUniqueId", restaurantUniqueId))
        }
    }

    lateinit var netErrorView: FrameLayout
    private lateinit var status_bar_view: View
    private lateinit var pageLayout: LinearLayout
    private lateinit var titlebar_left: ImageView
    private lateinit var titlebar_title: TextView
    /**
     * Built in onCreate from pageLayout and this activity; its recyclerView is cast to
     * EmptyRecyclerView and receives the adapter.
     */
    private lateinit var listController: DiskCacheWriter
    lateinit var adapter: MultiTypeAdapter
    private lateinit var restaurantUniqueId: String
    /**
     * Assigned in onCreate only after every required child view has been found; bindViews reads
     * all of its view fields from it.
     */
    lateinit var binding: ApiCache

    /**
     * Every call sends restaurantUniqueId with a fixed false flag; the refreshing argument only
     * reaches the observer, so the request itself is the same either way. Calling this before
     * onCreate sets restaurantUniqueId throws UninitializedPropertyAccessException.
     */
    override fun setRefreshing(refreshing: Boolean) {
        ApiClient.post<Any>(LorraraRequest(26), "/restaurants/ingredients", RequestParams(restaurantUniqueId, false))
            .map(ResponseMapper(3))
            .subscribe(IngredientObserver(this, refreshing, 1))
    }

    override fun getPageIndex(): Int {
        return 2131558682
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(2131558434, null, false)
        // Each required child view is checked before the binding is built
        var missingId = 2131362254
        if ((ViewFinder.findChildViewById(2131362254, view) as ViewStub?) != null) {
            missingId = 2131362415
            val toolbarView = ViewFinder.findChildViewById<View>(2131362415, view)
            if (toolbarView != null) {
                val toolbarBinding = ToolbarBinding.bind(toolbarView)
                missingId = 2131362465
                if ((ViewFinder.findChildViewById(2131362465, view) as EmptyRecyclerView?) != null) {
                    missingId = 2131362600
                    val listView = ViewFinder.findChildViewById<View>(2131362600, view)
                    if (listView != null) {
                        val listBinding = DiskCacheWriter.bind(listView)
                        // The inflated root is itself the LinearLayout, and it is passed twice to
                        // ApiCache.
                        val layout = view as LinearLayout
                        missingId = 2131362792
                        if ((ViewFinder.findChildViewById(2131362792, view) as SwipeRefreshLayout?) != null) {
                            binding = ApiCache(layout, toolbarBinding, listBinding, layout, 17)
                            setContentView(layout)
                            // titlebar_title and titlebar_left are lateinit fields filled by
                            // bindViews, so they must already be set here or this line throws.
                            titlebar_title.text = getString(2131952301)
                            titlebar_left.setImageBitmap(createLargeShadowBitmap(2131231438, this))
                            ClickUtils.setOnClick(titlebar_left, ToolbarAction(this, 0))
                            adapter = MultiTypeAdapter()
                            // Items of any other class added to the adapter have no binder and
                            // cannot be shown.
                            adapter.register(FoodIngredientTable::class.java, MultiTypeBinder(3))
                            listController = DiskCacheWriter(pageLayout, this)
                            (listController.recyclerView as EmptyRecyclerView).adapter = adapter
                            // Without an intent the method returns here, so no request is sent and
                            // the list stays empty.
                            val intent = intent ?: return
                            // A missing extra becomes an empty id, which setRefreshing still
                            // sends.
                            restaurantUniqueId = intent.getStringExtra("restaurantUniqueId") ?: ""
                            setRefreshing(false)
                            return
                        }
                    }
                }
            }
        }
        // Reached only when one of the checked lookups returned null; getResourceName turns
        // missingId into the resource name shown in the message.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
    }

    /**
     * Needs binding already assigned; each cast throws ClassCastException if the binding holds a
     * different type.
     */
    override fun bindViews() {
        val toolbar = binding.toolbar as ToolbarBinding
        status_bar_view = toolbar.statusBarView as View
        titlebar_title = toolbar.titlebarTitle as TextView
        titlebar_left = toolbar.titlebarLeft as ImageView
        pageLayout = binding.pageLayout as LinearLayout
        // netErrorView is the root view of the list content binding, not a separate child of it.
        netErrorView = (binding.listContent as DiskCacheWriter).root as FrameLayout
    }

    override fun getPageTitle(): String {
        return getString(2131953220)
    }

    override fun getAdapter(): LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun getEmptyView(): LinearDividerDecoration {
        return LinearDividerDecoration(this, 2131231188)
    }

    /**
     * Returns the status bar view, so this works only after bindViews has run.
     */
    override fun getRootView2(): View {
        return status_bar_view
    }
}
