/*
 * Drives the cart bar at the bottom of an order screen and the address and remark panel opened
 * from it. onViewCreated reads the order, corp and restaurant list from the arguments and wires
 * the bar's clicks to CartClickListener. The action button leads to loadAddresses, whose response
 * builds a CartDetailPanel in showAddressPicker. MultiCorpAddressState events then update that
 * stored panel, and submitOrder posts the order. requestActivityCleanup and cleanupActivity swap
 * the action button with a loading spinner around these requests, and openOrderDetail leaves for
 * the order detail screen.
 */
package com.lorrara.android.cart

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.drawable.Animatable
import android.os.AsyncTask
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.animation.AnimationUpdateHandler
import app.balance.BalanceCallback
import app.balance.BindingSpec as BillRequestParams
import app.bill.convert.createLargeShadowBitmap
import app.callback.ActionCallback
import app.cart.remark.AddressBalanceAdapter
import app.cart.remark.MultiCorpAddressAdapter
import app.cart.remark.MultiTypeBinder
import app.cart.remark.RemarkAdapter
import app.databinding.ToolbarBinding
import app.di.BaseLayoutFragment
import me.drakeet.multitype.MultiTypeAdapter
import me.drakeet.multitype.Items
import app.model.MultiCorpAddressState
import app.model.OrderModelDetailEvent
import app.model.SwitchEvent
import app.orders.view.AnimatorEndListener
import app.rating.ui.CubicBezierInterpolator
import text.StringConcat
import app.dispatch2.ApiRequestTask
import app.ui5.CollectionUtils2
import app.ui5.createSuffixFlowOnce
import app.util3.DisplayUtils
import com.lorrara.android.cart.binder.CartDishRemarkHeader
import com.lorrara.android.common.api.requests.LorraraRequest
import com.lorrara.android.common.api.requests.RequestCallbacks
import com.lorrara.android.common.beans.CartDishItem
import com.lorrara.android.common.beans.Corp
import com.lorrara.android.common.beans.MultiCorpAddress
import com.lorrara.android.common.beans.MultiCorpAddressSub
import com.lorrara.android.common.beans.MultiCorpAddressWrapper
import com.lorrara.android.common.beans.OrderModel
import com.lorrara.android.common.beans.OtherPlaceHolder
import com.lorrara.android.common.beans.RestaurantListItem
import com.lorrara.android.common.beans.TempMultiCorpAddress
import com.lorrara.android.common.utils.DataUtils
import com.lorrara.android.common.utils.CommonUtils
import com.lorrara.android.common.utils.StringUtils
import com.lorrara.android.common.utils.ViewUtils
import com.lorrara.android.onetab.OneTabActivity
import com.lorrara.android.order.OrderDetailActivity
import com.sothree.slidinguppanel.SlidingUpPanelLayout

class CartFragment : BaseLayoutFragment() {
    lateinit var binding: ToolbarBinding
    lateinit var cartBar: RelativeLayout
    lateinit var actionBtn: TextView
    lateinit var countView: TextView
    lateinit var totalPriceView: TextView
    lateinit var iconView: ImageView
    lateinit var fakeCoverView: View
    lateinit var loadingView: ImageView
    /**
     * Nullable because the host layout may not provide a sliding panel; CartClickListener only
     * expands it when it is present.
     */
    var slidingPanel: SlidingUpPanelLayout? = null
    /**
     * The panel last built by showAddressPicker, kept so onEvent(MultiCorpAddressState) can update
     * it.
     */
    var addressDialog: CartDetailPanel? = null
    var loadingAnimation: Animatable? = null
    var panelAnimator: ValueAnimator? = null

    /**
     * These four are set from the arguments in onViewCreated, which newInstance fills under the
     * same keys.
     */
    lateinit var orderModel: OrderModel
    lateinit var corp: Corp
    var remarkEnable: Boolean = false
    lateinit var restaurantListItemList: List<RestaurantListItem>

    /**
     * Read by CartClickListener and CartTouchListener-side code to check and leave the dish list's
     * edit mode.
     */
    var cartListAdapter: CartDetailFragment? = null
    val itemList = ArrayList<Any?>()
    /**
     * Collects, from the top level down, the names of the non-final levels that
     * resolveAddressValue walks through.
     */
    val addressNames = ArrayList<String>()
    /**
     * Undoes requestActivityCleanup: it stops the spinner and brings the action button back.
     */
    override fun cleanupActivity() {
        loadingAnimation?.stop()
        loadingView.visibility = View.GONE
        actionBtn.visibility = View.VISIBLE
    }

    /**
     * Puts the spinner where the action button was. It copies the button's width and horizontal
     * offset before hiding it, so the spinner occupies the same spot. The loading view's drawable
     * must be Animatable or the cast throws.
     */
    override fun requestActivityCleanup() {
        actionBtn.visibility = View.GONE
        val params = loadingView.layoutParams
        params.width = actionBtn.width
        loadingView.layoutParams = params
        loadingView.translationX = actionBtn.translationX
        loadingView.visibility = View.VISIBLE
        loadingAnimation = loadingView.drawable as Animatable
        loadingAnimation?.start()
    }

    override fun getLayoutResId(): Int {
        return R.layout.toolbar
    }

    /**
     * Inflates without attaching to the parent and keeps the binding, which onViewReady reads its
     * views from.
     */
    override fun createCustomView(inflater: LayoutInflater, parent: ViewGroup?): View {
        val layoutResId = getLayoutResId()
        val binder = ToolbarBinding.bind(inflater.inflate(layoutResId, parent, false))
        binding = binder
        return binder.root
    }

    /**
     * Animates the panel value toward 1 when the event is on and toward 0 when it is off. If an
     * animation is still running, the new one starts from that animation's current value, so
     * reversing midway has no jump. Example: an off animation at 0.4 that meets an on event
     * becomes 0.4 to 1.0, still over the full 300 ms.
     */
    fun onEvent(event: SwitchEvent) {
        val f: Float
        val start = if (event.on) 0.0f else 1.0f
        val running = panelAnimator
        if (running != null && running.isRunning) {
            f = running.animatedValue as Float
            running.cancel()
        } else {
            f = start
        }

        panelAnimator = if (event.on) {
            ValueAnimator.ofFloat(f, 1.0f)
        } else {
            ValueAnimator.ofFloat(f, 0.0f)
        }
        panelAnimator?.interpolator = CubicBezierInterpolator(0.25f, 0.1f, 0.25f)
        panelAnimator?.duration = 300L
        panelAnimator?.addUpdateListener(AnimationUpdateHandler(this, 8))
        panelAnimator?.also { it.addListener(AnimatorEndListener(event, this, 9)) }
        panelAnimator?.start()
    }

    /**
     * Does nothing unless the host is a OneTabActivity; then it records the cart state there and
     * shows or hides that activity's content view.
     */
    fun setTabBarVisible(visible: Boolean) {
        val activity = activity
        if (activity != null && activity is OneTabActivity) {
            activity.openCart = visible
            activity.contentView.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Copies the bound views into the lateinit fields that the rest of the fragment uses. The
     * casts require the layout to declare views of these types.
     */
    override fun onViewReady(view: View) {
        fakeCoverView = binding.fakeCoverView
        cartBar = binding.cartBar as RelativeLayout
        actionBtn = binding.actionBtn as TextView
        countView = binding.countView as TextView
        totalPriceView = binding.totalPriceView as TextView
        iconView = binding.iconView as ImageView
        loadingView = binding.loadingView as ImageView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments
        // When there are no arguments, the four fields stay unset, and updateCartBar below then
        // fails on orderModel.
        if (args != null) {
            orderModel = args.getSerializable("orderModel") as OrderModel
            corp = args.getSerializable("corp") as Corp
            remarkEnable = args.getBoolean("remarkEnable")
            restaurantListItemList = args.getSerializable("restaurantList") as List<RestaurantListItem>
        }
        // Tapping the cover sends action 0 (stop), and tapping the bar sends action 1 (expand the
        // panel).
        fakeCoverView.setOnClickListener(CartClickListener(this, 0))
        cartBar.setOnClickListener(CartClickListener(this, 1))
        val context = context
        if (context != null) {
            val colorStateList = ContextCompat.getColorStateList(context, R.color.green2eyellow_color_selector)
            actionBtn.setTextColor(colorStateList)
        }
        actionBtn.text = getString(R.string.menu_confirm)
        ViewUtils.setTextShadow(actionBtn, false)
        // Action 2 falls into CartClickListener's default branch, which ends edit mode or loads
        // addresses.
        val listener = CartClickListener(this, 2)
        actionBtn.setOnClickListener(listener)
        // Fills the count, the price and the enabled state once the order has been read.
        updateCartBar()
    }

    /**
     * Shows the spinner first, then sends an authenticated request for the multi-corp addresses of
     * the namespace. The result is handled by BalanceCallback.
     */
    fun loadAddresses(namespace: String) {
        requestActivityCleanup()
        val req = LorraraRequest(9, false)
        req.needsAuth = true
        createSuffixFlowOnce(req, "/corpaddresses/getmulticorpaddress", BillRequestParams(namespace, 7))
            .subscribe(BalanceCallback(this, 17))
    }

    /**
     * Builds and shows the address panel from the server's wrapper. The panel's address list uses
     * one MultiTypeAdapter; when remarks are on, a second one drives the remark list. Which entry
     * starts selected depends on whether corp-address remarks or multi-corp addresses are in use,
     * and on whether there is a recent list.
     */
    fun showAddressPicker(wrapper: MultiCorpAddressWrapper) {
        val dishList: List<*> = CartOperator.getInstance().getDishList(orderModel)
        val activity = activity
        val remarkEnable = remarkEnable
        val restaurantListItemList = restaurantListItemList
        val maxRemarkLength = corp.maxRemarkLength
        val panel = CartDetailPanel(activity)
        val billItemList = Items()
        // The same Items instance later becomes the address adapter's items, so onEvent edits the
        // shown list through dragCallback.
        panel.dragCallback = billItemList
        panel.cartDishItemSet = HashSet()
        panel.setOwnerActivity(activity!!)
        panel.multiCorpAddressWrapper = wrapper
        val recentList = wrapper.recentList
        panel.addressDishes = recentList
        // True when either corp-address remarks or multi-corp addresses are used, and false only
        // when both flags are off.
        val isEnabled =
            if (!wrapper.isUseCorpAddressRemark && !wrapper.isUseMultiCorpAddress) {
                false
            } else {
                true
            }
        panel.isDishListExpanded = isEnabled
        panel.isRemarkOpen = remarkEnable
        panel.dishList = restaurantListItemList
        panel.remarkItems = dishList
        panel.presenter = this
        panel.window?.setSoftInputMode(18)
        panel.slideAnimator = MultiTypeAdapter()
        // Each item class in the list gets its own binder. MultiCorpAddressAdapter is registered
        // with mode 1 for top entries and mode 0 for sub-levels.
        panel.slideAnimator.register(MultiCorpAddress::class.java, MultiCorpAddressAdapter(1, panel))
        panel.slideAnimator.register(TempMultiCorpAddress::class.java, AddressBalanceAdapter(panel, panel))
        panel.slideAnimator.register(String::class.java, MultiTypeBinder(1))
        val adapter3 = MultiCorpAddressAdapter()
        adapter3.listener = panel
        panel.slideAnimator.register(OtherPlaceHolder::class.java, adapter3)
        panel.slideAnimator.register(MultiCorpAddressSub::class.java, MultiCorpAddressAdapter(0, panel))
        panel.dishRecyclerView.layoutManager = CartLayoutManager(1, 0)
        panel.dishRecyclerView.adapter = panel.slideAnimator


        DisplayUtils.setVisible(remarkEnable, panel.addressView)
        // The remark list is set up only when remarks are on; otherwise its view is hidden and
        // scrollAnimator is not assigned here.
        if (remarkEnable) {
            CartDetailPanel.applyRemarkEnabled(restaurantListItemList, dishList)
            panel.scrollAnimator = MultiTypeAdapter()
            panel.scrollAnimator.register(CartDishRemarkHeader::class.java, MultiTypeBinder(0))
            panel.scrollAnimator.register(CartDishItem::class.java, RemarkAdapter(maxRemarkLength, panel))
            panel.remarkRecyclerView.layoutManager = CartLayoutManager(1, 1)
            panel.remarkRecyclerView.adapter = panel.scrollAnimator
        }

        val res = activity.resources
        val dm = res.displayMetrics
        val h = dm.heightPixels

        var result = 0
        // The status bar height is looked up by resource name and left at 0 if no such resource
        // exists. Example: a display of 2340 px with a 96 px status bar gives a screenHeight of
        // 2244.
        val resourceId = res.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = res.getDimensionPixelSize(resourceId)
        }
        panel.screenHeight = h - result

        panel.slideDistance = activity.resources.displayMetrics.widthPixels
        val bmp = createLargeShadowBitmap(R.drawable.shape_cart_order_panel_handler, activity)
        panel.dragHandle.setImageBitmap(bmp)
        // With no recent addresses, the title asks for a choice and submit stays disabled.
        // Otherwise the first recent address is preselected and listed under a header.
        if (isEnabled) {
            if (CollectionUtils2.isEmpty(recentList)) {
                panel.titleView.setText(R.string.remark_headline_choose_multi_corp_address_condition)
                panel.submitButton.isEnabled = false
            } else {
                val tmp = recentList[0]
                tmp.isSelected = true
                panel.titleView.text = tmp.showAddress
                panel.corpAddressUniqueId = tmp.uniqueId
                panel.corpName = tmp.remark
                billItemList.add(panel.context.getString(R.string.cart_bill_title))
                billItemList.addAll(recentList)
            }
            // These two entries are always added, so OtherPlaceHolder is the last item. onEvent
            // inserts temporary addresses just before it.
            billItemList.add(panel.context.getString(R.string.cart_bill_recent_title))
            billItemList.add(OtherPlaceHolder())
            panel.slideAnimator.items = billItemList
            panel.updateSubmitState()
        } else {
            // addressList must not be empty here, because its first entry is the fallback
            // selection.
            val addressList = wrapper.addressList
            if (CollectionUtils2.isEmpty(recentList)) {
                addressList[0].also {
                    it.isSelected = true
                    panel.corpAddressUniqueId = it.finalValue.uniqueId
                    panel.titleView.text = it.name
                }
            } else {
                // Selects the address entry whose final uniqueId equals the first recent address.
                // any() stops at the first match.
                recentList[0].also { target ->
                    addressList.any {
                        if (it.finalValue.uniqueId.equals(target.uniqueId)) {
                            it.isSelected = true
                            panel.corpAddressUniqueId = target.uniqueId
                            true
                        } else false
                    }
                    // If the search matched nothing and the id is still null or empty, the first
                    // address is selected and its name becomes the title.
                    if (TextUtils.isEmpty(panel.corpAddressUniqueId)) {
                        addressList[0].also {
                            it.isSelected = true
                            panel.corpAddressUniqueId = it.finalValue.uniqueId
                            panel.titleView.text = it.name
                        }
                    } else {
                        // On a match, the title shows the recent entry's showAddress rather than
                        // the entry's own name.
                        panel.titleView.text = target.showAddress
                    }
                }
            }
            billItemList.addAll(addressList)
            panel.slideAnimator.items = billItemList
        }
        // With remarks on, applyRemarkEnabled runs on the lists the panel now holds before the
        // panel is shown.
        if (panel.isRemarkOpen) {
            CartDetailPanel.applyRemarkEnabled(panel.dishList, panel.remarkItems)
        }
        addressDialog = panel
        panel.show()
    }

    /**
     * Applies an address chosen in the panel to the open dialog and does nothing when no dialog
     * has been built. The title is the address parts joined with no separator, combined with the
     * label by StringConcat.concat when the label is not blank.
     */
    fun onEvent(event: MultiCorpAddressState) {
        addressDialog?.also {
            val addresses = event.addresses
            val finalValue = event.finalValue
            val remark = event.label
            val items = it.dragCallback
            it.corpAddressUniqueId = finalValue.uniqueId
            it.corpName = remark
            val joined = TextUtils.join("", addresses)
            it.titleView.text = if (StringUtils.isNotBlankString(remark)) StringConcat.concat(joined, remark) else joined
            if (it.autoRefresh) {
                it.refresh()
            }
            // Position of a temporary address entry already in the list, or -1
            var tempIndex = -1
            // indexOf compares with equals, so it returns the position of the first element equal
            // to this entry.
            for (item in items) {
                if (item is TempMultiCorpAddress) {
                    tempIndex = items.indexOf(item)
                    break
                }
            }
            // Select the recent address that matches the chosen address and remark
            var matched = false
            // A recent address stays selected only when its uniqueId matches and its remark agrees
            // with the chosen label: both blank, or both equal. Example: a recent entry with a
            // blank remark and the label "Desk 3" is cleared, so matched stays false.
            for (address in it.addressDishes) {
                if (address.uniqueId.equals(it.corpAddressUniqueId)) {
                    if (StringUtils.isNullOrBlank(address.remark)) {
                        if (!StringUtils.isNullOrBlank(it.corpName)) {
                            address.isSelected = false
                            continue
                        }
                        address.isSelected = true
                    } else {
                        if (StringUtils.isNullOrBlank(it.corpName) || !address.remark.equals(it.corpName)) {
                            address.isSelected = false
                            continue
                        }
                        address.isSelected = true
                    }
                    matched = true
                    continue
                }
                address.isSelected = false
            }
            // A matching recent entry makes a temporary entry redundant, so one found after
            // position 0 is removed.
            if (matched) {
                if (tempIndex > 0) {
                    items.removeAt(tempIndex)
                }
            } else {
                val tempAddress = TempMultiCorpAddress(finalValue, addresses as List<String>, remark, true)
                if (tempIndex > 0) {
                    items[tempIndex] = tempAddress
                } else {
                    items.add(items.size - 1, tempAddress)
                }
            }
            // Lets the panel re-check whether submitting is possible, after the list has changed.
            it.updateSubmitState()
        }
    }

    /**
     * The bar's views by the ids of its older layout, which the one-tab cart page's panel listener
     * looks up (this layout binds them as iconView, countView, ...).
     */
    fun findCachedViewById(id: Int): View? = when (id) {
        R.id.cart_dish_icon -> iconView
        R.id.cart_dish_count -> countView
        R.id.cart_total_price -> totalPriceView
        R.id.cartBar -> cartBar
        R.id.actionBtn -> actionBtn
        else -> view?.findViewById(id)
    }

    /**
     * The dish count always shows. The price appears only when the corp shows prices and the total
     * is above 0 cents. An empty cart disables both the action button and the bar, so neither can
     * open the panel or load addresses.
     */
    fun updateCartBar() {
        val cartOperator = CartOperator.getInstance()
        val dishCount = cartOperator.getTotalDishCount(orderModel)
        countView.text = dishCount.toString()
        if (corp.showPrice) {
            totalPriceView.text = cartOperator.totalPriceString(orderModel)
            totalPriceView.visibility =
                    if (cartOperator.totalPriceInCent(orderModel) > 0) View.VISIBLE else View.GONE
        } else {
            totalPriceView.visibility = View.GONE
        }
        val enabled = dishCount != 0
        actionBtn.isEnabled = enabled
        cartBar.isEnabled = enabled
    }

    /**
     * Follows the first entry at each level down to the last level and returns that level's final
     * uniqueId. On the way it appends each intermediate name to addressNames. Every level it
     * visits must be non-empty. Example: Building A → Floor 3 → Room 301 returns Room 301's id and
     * adds "Building A" and "Floor 3".
     */
    fun resolveAddressValue(list: List<MultiCorpAddressSub>): String {
        val item = list[0]
        return if (item.isLastLevel) {
            val str = item.finalValue.uniqueId!!
            str
        } else {
            val name = item.name
            addressNames.add(name)
            resolveAddressValue(item.sub)
        }
    }

    /**
     * Shows the spinner and the tab bar, then sends the order to /orders/add on the thread-pool
     * executor. The address id and remark are sent only when they are non-blank, and dish remarks
     * only when displayList has entries. The response goes to the ActionCallback listener.
     */
    fun submitOrder(
        corpAddressUniqueId: String?,
        corpRemark: String?,
        displayList: ArrayList<Any?>
    ) {
        requestActivityCleanup()
        setTabBarVisible(true)
        val paramMap = HashMap<String, String>()
        paramMap["tabUniqueId"] = orderModel.tabUniqueId
        paramMap["order"] = CartOperator.getInstance().convertToOrderObject(orderModel)
        paramMap["targetTime"] = orderModel.fetchTargetTimeString()
        if (corpAddressUniqueId != null && StringUtils.isNotBlankString(corpAddressUniqueId)) {
            paramMap["corpAddressUniqueId"] = corpAddressUniqueId
        }
        if (corpRemark != null && StringUtils.isNotBlankString(corpRemark)) {
            paramMap["corpAddressRemark"] = corpRemark
        }
        if (!CollectionUtils2.isEmpty(displayList)) {
            paramMap["remarks"] = DataUtils.buildDishRemarkJson(displayList)
        }
        val cb = ActionCallback(this, 11)

        val req =
            LorraraRequest(20)
        req.listener = cb
        for ((key, value) in paramMap) {
            req.putStringParam(key, value)
        }
        req.callback = RequestCallbacks(11)
        // addTask is given the running request after it has been started.
        req.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "/orders/add")
        addTask(req)
    }

    /**
     * Posts the order event, hides the tab bar and stops the spinner. It then opens the order
     * detail with the order, its id and "cart" as the source, and finishes the host activity.
     * requireActivity throws if the fragment is no longer attached.
     */
    fun openOrderDetail(orderId: String) {
        postEvent(OrderModelDetailEvent(orderModel))
        val activity = requireActivity()
        setTabBarVisible(false)
        cleanupActivity()
        val model = orderModel
        val intent = Intent(activity, OrderDetailActivity::class.java)
        intent.putExtra("orderModel", model)
        intent.putExtra("orderId", orderId)
        intent.putExtra("from", "cart")
        activity.startActivity(intent)
        activity.finish()
    }

    companion object {
        /** The cart bar of the order's cart; remarkEnable opens the remark list in the address panel. */
        @JvmStatic
        fun newInstance(orderModel: OrderModel, corp: Corp, remarkEnable: Boolean, restaurantList: List<*>): CartFragment {
            val fragment = CartFragment()
            val args = Bundle()
            args.putSerializable("orderModel", orderModel)
            args.putSerializable("corp", corp)
            args.putBoolean("remarkEnable", remarkEnable)
            // The list is copied into an ArrayList so that it can be stored as a Serializable.
            args.putSerializable("restaurantList", ArrayList(restaurantList))
            fragment.arguments = args
            return fragment
        }

        /**
         * True only when every level holds exactly one entry, down to a last-level item. Example:
         * [A → [B (last)]] is true, while a level with two entries or an empty level gives false.
         */
        fun isSingleChain(list: List<MultiCorpAddressSub>): Boolean {
            if (list.size != 1) {
                return false
            }
            val item = list[0]
            return if (item.isLastLevel) {
                true
            } else {
                isSingleChain(item.sub)
            }
        }
    }
}
