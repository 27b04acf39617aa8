/*
 * Shows one restaurant's menu. onCreate reads the ids and the order from arguments, and
 * onViewReady and onViewCreated bind views and listeners. onContentLoaded sets the title and
 * background, then calls loadRestaurantDetail, which shows the loading view and sends a request
 * whose result goes to ApiHolder kind 0xC. refreshDishList flattens section titles and dishes into
 * one list, with sectionIndexes pointing at each title, and feeds both the list view and the
 * section selector. Cart events redraw the adapter, and name events fold the selector.
 */
package app.order2

import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.ListView
import app.bill.convert.applyEdgeToEdgeListView
import app.bill.convert.applyStatusBarTopMargin
import app.bill.convert.createLargeShadowBitmap
import app.bill.convert.postRunnableOnViewDelayed
import app.di.BaseFragment
import app.model.NameEvent
import app.model.StopEvent
import app.di.ApiHolder
import app.caldenor.TaggedCallback
import app.ui5.CollectionUtils2
import app.util3.DisplayUtils
import com.lorrara.android.cart.CartChangedEvent
import com.lorrara.android.common.MyApplication
import com.lorrara.android.common.api.requests.LorraraRequest
import com.lorrara.android.common.api.requests.ResponseMapper
import com.lorrara.android.common.beans.Corp
import com.lorrara.android.common.beans.OrderModel
import com.lorrara.android.common.views.DishPressedView
import com.lorrara.android.common.views.OnOptionSelectedListener
import com.lorrara.android.common.views.SectionTitleSelectView
import com.lorrara.android.common.views.ViewMarker
import com.lorrara.android.onetab.BusinessLicenseActivity
import com.lorrara.android.onetab.CertificateActivity
import com.lorrara.android.onetab.FoodIngredientTableActivity
import com.lorrara.android.common.views.MenuItemListView
import com.lorrara.android.onetab.Restaurant
import com.lorrara.android.onetab.assessment.FoodSafeActivity
import ui.compose.ClickDispatcher

class RestaurantMenuFragment : BaseFragment(), OnOptionSelectedListener, ViewMarker {
    lateinit var dishListView: ListView
    lateinit var pressedDishView: DishPressedView
    lateinit var sectionSelectView: SectionTitleSelectView
    var emptyStateView: View? = null
    var loadingView: View? = null
    var errorView: View? = null
    lateinit var errorStub: ViewStub
    lateinit var loadingStub: ViewStub
    /**
     * Ten dp converted to pixels, set in onViewCreated.
     */
    @JvmField var density: Float = 0f
    lateinit var backgroundImage: ImageView
    lateinit var cartBar: View
    lateinit var bottomBar: View
    @JvmField var footerView: View? = null

    /** The host that opens the cart when the cart bar is tapped (the activity, when it is one). */
    val listener: OnFragmentClickListener
        get() = requireActivity() as OnFragmentClickListener

    var orderModel: OrderModel? = null
    var corp: Corp? = null
    /** The category menu (DeferredAction kind 0 makes it once and shows it). */
    @JvmField var scrollHelper: MenuItemListView? = null
    var restaurantUniqueId: String? = null
    lateinit var restaurant: Restaurant
    var restaurantName: String? = null
    /**
     * Flat list for the adapter: each section title string is followed by its dishes;
     * refreshDishList rebuilds it.
     */
    @JvmField val dishItems = ArrayList<Any>()
    /**
     * Parallel to sectionIndexes: title i sits at dishItems[sectionIndexes[i]].
     */
    val sectionTitles = ArrayList<String>()
    var dishAdapter: DishAdapter? = null
    @JvmField val sectionIndexes = ArrayList<Int>()

    override fun onContentLoaded() {
        setTitle(restaurantName)
        backgroundImage.setImageBitmap(createLargeShadowBitmap(2131231348, backgroundImage.context))
        loadRestaurantDetail()
    }

    fun loadRestaurantDetail() {
        // Loading hides the list and any error view before showing the loading view.
        dishListView.visibility = View.INVISIBLE
        errorView?.visibility = View.GONE
        // A ViewStub can be inflated only once, so the inflated view is kept and reused on later
        // loads.
        if (loadingView == null) {
            loadingView = loadingStub.inflate()
        }
        loadingView?.visibility = View.VISIBLE
        val request = LorraraRequest(26)
        request.callback = ResponseMapper(1)
        request.listener = ApiHolder(this, 0xC)
        request.params.put("restaurantUniqueId", restaurantUniqueId)
        // orderModel must have come from the arguments. Both ids and the target time go to
        // /restaurants/show on the shared thread pool, and addTask registers the request with the
        // fragment.
        request.params.put("tabUniqueId", orderModel!!.tabUniqueId)
        request.putStringParam("targetTime", orderModel!!.fetchTargetTimeString())
        request.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "/restaurants/show")
        addTask(request)
    }

    override fun onViewReady(view: View) {
        dishListView = view.findViewById<ListView>(R.id.aks)!!
        dishListView.applyEdgeToEdgeListView()
        pressedDishView = view.findViewById<DishPressedView>(R.id.dset)!!
        sectionSelectView = view.findViewById<SectionTitleSelectView>(R.id.df_)!!
        emptyStateView = view.findViewById<View>(R.id.doai)!!
        errorStub = view.findViewById<ViewStub>(R.id.df9)!!
        loadingStub = view.findViewById<ViewStub>(R.id.df8)!!
        backgroundImage = view.findViewById<ImageView>(R.id.doag)!!
        cartBar = view.findViewById<View>(R.id.ctbs)!!
        bottomBar = view.findViewById<View>(R.id.bcbo)!!

        // Posted rather than run directly, so it runs after onViewReady has returned.
        backgroundImage.postRunnableOnViewDelayed(DeferredAction(this, 0x0), 0x01)
    }

    override fun getLayoutRes(): Int {
        return R.layout.v8
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        density = DisplayUtils.dpToPx(10.0f)
        bottomBar.applyStatusBarTopMargin(false)
        // Inflating with the list as parent, but not attached, gives the footer list layout params
        // before addFooterView.
        footerView = LayoutInflater.from(activity).inflate(R.layout.r4, dishListView, false)
        dishListView.addFooterView(footerView)
        sectionSelectView.setCallback(this)
        // Selections come back through TaggedCallback kind 0xB. SectionScrollListener tracks
        // scrolling together with the pressed-dish view, and cart bar taps go to ClickDispatcher
        // kind 0x6.
        sectionSelectView.setOnSelectedListener(TaggedCallback(this@RestaurantMenuFragment, 0xB))
        dishListView.setOnScrollListener(SectionScrollListener(this@RestaurantMenuFragment, pressedDishView))
        cartBar.setOnClickListener(ClickDispatcher(this@RestaurantMenuFragment, 0x6))
    }

    /**
     * Each option opens a restaurant info screen. restaurant is lateinit, so reading it before it
     * is assigned throws, and restaurantUniqueId must be non-null.
     */
    override fun onOptionSelected(id: Int) {
        when (id) {
            2131952304 -> {
                FoodSafeActivity.launchActivity(activity, restaurant)
            }
            2131952301 -> {
                FoodIngredientTableActivity.launchActivity(activity, restaurantUniqueId!!)
            }
            2131951889 -> {
                BusinessLicenseActivity.launchActivity(activity, restaurantUniqueId!!, restaurant.businessLicenseUrl)
            }
            2131953053 -> {
                CertificateActivity.launchActivity(activity, restaurant.sanitationCertificateUrl)
            }
        }
    }

    override fun onClick(view: View) {
        // Tapping the section selector expands it and shows the cart bar; other clicks go to the
        // base class.
        if (view.id == 2131363035) {
            activity.onBackPressed()
        } else if (view.id == R.id.df_) {
            sectionSelectView.animateExpand(true, this)
            cartBar.visibility = View.VISIBLE
        } else {
            super.onClick(view)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            restaurantUniqueId = args.getString("restaurantUniqueId")
            restaurantName = args.getString("restaurantName")
            orderModel = args.getSerializable("orderModel") as OrderModel?
            corp = args.getSerializable("corp") as Corp?
        }
    }

    fun onEvent(event: StopEvent) {
        sectionSelectView.scrollToItem(this@RestaurantMenuFragment)
    }

    fun onEvent(event: CartChangedEvent) {
        // Only a change to this order's cart redraws the dishes; nothing is reloaded.
        if (orderModel!!.cartKey == event.cartKey) {
            dishAdapter?.notifyDataSetChanged()
        }
    }

    fun onEvent(event: NameEvent) {
        // When the named event is for this fragment, an expanded selector gets scrollToItem, and
        // back navigation is turned off.
        if (isNamed(event.name)) {
            if (sectionSelectView.expanded) {
                sectionSelectView.scrollToItem(this@RestaurantMenuFragment)
            }
            setBackNavigation(false)
        }
    }

    companion object {
        /**
         * Rebuilds all three lists from restaurant, in order: my regular dishes, then others'
         * regular dishes, each under its own string title, then every section under its name.
         * Example: two of my dishes, none from others, and section A with three dishes give
         * dishItems [mine, m1, m2, A, a1, a2, a3], sectionIndexes [0, 3] and sectionTitles [mine,
         * A].
         */
        fun refreshDishList(fragment: RestaurantMenuFragment) {
            val sectionList = fragment.restaurant.sectionList
            val myDishes = fragment.restaurant.fetchMyRegularDishList()
            val otherDishes = fragment.restaurant.fetchOthersRegularDishList()
            fragment.sectionTitles.clear()
            fragment.dishItems.clear()
            fragment.sectionIndexes.clear()
            if (CollectionUtils2.isNotEmpty(myDishes) || CollectionUtils2.isNotEmpty(otherDishes)) {
                // A title is added only for a non-empty group, so an empty group leaves no entry.
                if (!CollectionUtils2.isEmpty(myDishes)) {
                    val mySection = MyApplication.appContext!!.getString(R.string.a49)
                    fragment.sectionTitles.add(mySection)
                    fragment.dishItems.add(mySection)
                    fragment.sectionIndexes.add(fragment.dishItems.size - 0x1)
                    fragment.dishItems.addAll(myDishes!!)
                }
                if (!CollectionUtils2.isEmpty(otherDishes)) {
                    val otherSection = MyApplication.appContext!!.getString(R.string.a9i)
                    fragment.sectionTitles.add(otherSection)
                    fragment.dishItems.add(otherSection)
                    fragment.sectionIndexes.add(fragment.dishItems.size - 0x1)
                    fragment.dishItems.addAll(otherDishes!!)
                }
            }
            // sectionList must be non-null. Each index is taken right after its title is appended,
            // so it points at that title.
            for (dish in sectionList!!) {
                fragment.sectionTitles.add(dish.name)
                fragment.dishItems.add(dish.name)
                fragment.sectionIndexes.add(fragment.dishItems.size - 0x1)
                fragment.dishItems.addAll(fragment.restaurant.fetchDishListForSection(dish))
            }
            val clickListener = ListHolder(fragment.sectionTitles)
            fragment.sectionSelectView.setAdapter(clickListener)
            // A new adapter is made on each refresh; enabledOnly follows whether the restaurant is
            // open, and viewType follows its status.
            fragment.dishAdapter = DishAdapter(fragment.activity, fragment.pressedDishView, fragment.orderModel, fragment.corp)
            val adapter = fragment.dishAdapter!!
            adapter.enabledOnly = fragment.restaurant.open
            adapter.viewType = fragment.restaurant.restaurantStatus
            fragment.dishAdapter!!.items = fragment.dishItems
            fragment.dishAdapter!!.notifyDataSetChanged()
            fragment.dishListView.setAdapter(fragment.dishAdapter)
            // The list starts at position 1, and DeferredAction kind 0x1 is posted to run after
            // this layout pass.
            fragment.dishListView.setSelection(0x1)
            fragment.dishListView.post(DeferredAction(fragment, 0x1))
            // Once data is bound, the loading and error views are hidden, and the list and
            // background are shown.
            fragment.errorView?.visibility = View.GONE
            fragment.loadingView?.visibility = View.GONE
            fragment.dishListView.visibility = View.VISIBLE
            fragment.backgroundImage.visibility = View.VISIBLE
        }
    }

}
