/*
 * Shows a pageable list of restaurants, starting from data passed in the fragment's arguments.
 * onCreate copies orderModel, corp and the initial list into fields and sets offset to the list
 * size. createCustomView inflates the layout and stores its empty, error and list views in an
 * ApiCache, which onViewReady then unpacks into lateinit fields. showContent runs from
 * onViewCreated and on every onResume: it shows either the empty message or the list through a
 * shared adapter, and attaches click and scroll listeners. RestaurantListScrollListener calls
 * requestRestaurants at the end of the list, and that request carries ResponseCallback(this, 12).
 */
package app.order2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import app.callback.ActionCallback as ResponseCallback
import app.di.BaseLayoutFragment
import app.dispatch2.ApiCache
import app.http.plugin.DiskCacheWriter
import app.tagged.SimpleTextBinding
import app.ui5.CollectionUtils2 as CollectionUtils
import app.order2.ListAdapter as RestaurantListAdapter
import app.order2.ItemClickListener as RestaurantItemClickListener
import app.order2.ClickActionListener as RestaurantClickListener
import app.ui5.ViewFinder
import app.bill.convert.applyEdgeToEdgeListView
import com.lorrara.android.common.api.requests.LorraraRequest
import com.lorrara.android.common.beans.Corp
import com.lorrara.android.common.beans.OrderModel
import com.lorrara.android.common.beans.RestaurantListItem

class RestaurantListFragment : BaseLayoutFragment() {
    public var corp: Corp? = null
    /**
     * requestRestaurants sets this to true, and RestaurantListScrollListener only asks for more
     * while it is true.
     */
    public var hasMore: Boolean = false
    lateinit var binding: ApiCache
    /**
     * RestaurantListScrollListener skips paging while this is true.
     */
    public var loading: Boolean = false
    /**
     * Starts at the number of restaurants passed in the arguments and is sent as a string with
     * each request.
     */
    public var offset: Int = 0
    public var orderModel: OrderModel? = null
    lateinit var restaurantListView: ListView
    /**
     * This is the same list object the adapter gets as items, so adapter updates rely on changing
     * this list in place.
     */
    public val restaurants: ArrayList<RestaurantListItem> = ArrayList()
    /**
     * Created on the first updateAdapter call and reused afterwards.
     */
    var adapter: RestaurantListAdapter? = null
    lateinit var networkErrorView: FrameLayout
    lateinit var emptyLayout: FrameLayout
    lateinit var emptyView: TextView


    override fun onViewReady(view: View) {
        // ApiCache holds the empty, error and list bindings in the order createCustomView passed
        // them, so firstChild, secondChild and thirdChild must be read as these types.
        val emptyBinding = binding.firstChild as SimpleTextBinding
        this.restaurantListView = binding.thirdChild as ListView
        restaurantListView.applyEdgeToEdgeListView()
        this.networkErrorView = (binding.secondChild as DiskCacheWriter).root as FrameLayout
        this.emptyLayout = emptyBinding.documentsLayout
        this.emptyView = emptyBinding.valueText
    }

    override fun getLayoutResId(): Int {
        // The same layout value that createCustomView inflates.
        return 2131558523
    }

    override fun createCustomView(inflater: LayoutInflater, parent: ViewGroup?): View {
        val inflate: View = inflater.inflate(2131558523, parent, false)
        // i always holds the id being looked up, so the exception below names whichever child was
        // missing first.
        var i: Int = 2131362398
        val inflate2: View? = ViewFinder.findChildViewById(2131362398, inflate)
        if (inflate2 != null) {
            val emptyBinding: SimpleTextBinding = SimpleTextBinding.bind(inflate2)
            i = 2131362604
            val inflate3: View? = ViewFinder.findChildViewById(2131362604, inflate)
            if (inflate3 != null) {
                val errorBinding: DiskCacheWriter = DiskCacheWriter.bind(inflate3)
                i = 2131362814
                val listView: ListView? = ViewFinder.findChildViewById(2131362814, inflate) as ListView?
                if (listView != null) {
                    val layout = inflate as RelativeLayout
                    binding = ApiCache(layout, emptyBinding, errorBinding, listView, 21)
                    return layout
                }
            }
        }
        // Reached when any of the three child lookups returns null.
        throw NullPointerException("Missing required view with ID: ".plus(inflate.getResources().getResourceName(i)))
    }


    /**
     * orderModel must already be set from the arguments, or the !! calls throw
     * NullPointerException.
     */
    fun requestRestaurants() {
        hasMore = true
        addTask(
            LorraraRequest.getRestaurantList(
                orderModel!!.getTabUniqueId(),
                orderModel!!.fetchTargetTimeString(),
                offset.toString(),
                ResponseCallback(this, 12)
            )
        )
    }

    /**
     * Reads lateinit views, so it throws UninitializedPropertyAccessException if onViewReady has
     * not run yet.
     */
    fun showContent() {
        val list = restaurants

        // An empty list returns early, so none of the listeners below get attached.
        if (CollectionUtils.isEmpty(list)) {
            updateAdapterEmpty()
            return
        }

        networkErrorView.visibility = View.GONE
        restaurantListView.visibility = View.VISIBLE

        updateAdapter()

        if (list.size == 0) {
            requestRestaurants()
        }

        // Each call replaces the previous listeners, since ListView and View keep only one of each
        // kind.
        restaurantListView.setOnItemClickListener(RestaurantItemClickListener(this, 0))

        restaurantListView.setOnScrollListener(RestaurantListScrollListener(this, 0))

        networkErrorView.setOnClickListener(RestaurantClickListener(this, 1))
    }
    
    private fun updateAdapterEmpty() {
        // Show the empty state
        restaurantListView.visibility = View.GONE
        emptyLayout.visibility = View.VISIBLE
        emptyView.setText(2131953037)
    }

    public fun updateAdapter() {
        networkErrorView.visibility = View.GONE
        restaurantListView.visibility = View.VISIBLE
        val current = adapter
        if (current == null) {
            // The new adapter is given the restaurants list itself, so later calls only need
            // notifyDataSetChanged.
            val newAdapter = RestaurantListAdapter(activity, 0)
            newAdapter.items = restaurants
            newAdapter.notifyDataSetChanged()
            adapter = newAdapter
            restaurantListView.adapter = newAdapter
        } else {
            current.notifyDataSetChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = getArguments()
        if (arguments != null) {
            // The arguments must include restaurantList, or the non-null cast below throws
            // NullPointerException.
            orderModel = arguments.getSerializable("orderModel") as OrderModel?
            corp = arguments.getSerializable("corp") as Corp?
            restaurants.addAll(arguments.getSerializable("restaurantList") as List<RestaurantListItem>)
            // With 20 preloaded restaurants, offset becomes 20, so the first request asks from
            // "20".
            offset = restaurants.size
        }
    }

    override fun onResume() {
        super.onResume()
        // showContent also runs from onViewCreated, so on first display it runs twice.
        showContent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireParentFragment and requireView throw IllegalStateException if there is no parent
        // fragment or it has no view yet.
        val viewFromParent = requireParentFragment().requireView().getParent() as ViewGroup
        counter = viewFromParent.getId()
        val textView = TextView(getContext())
        // setHeight takes pixels, so this header is one pixel tall. As a ListView header, it
        // counts in item positions and in the totalItemCount seen by the scroll listener.
        textView.setHeight(1)
        restaurantListView.addHeaderView(textView)
        showContent()
    }
}
