/*
 * Shows the dishes of one order's cart in a list, with a count, a total price, an edit toggle and
 * an empty state. newInstance stores the order and corp as arguments. createCustomView inflates
 * the layout, checks its required children and keeps them in binding. onViewReady pulls the
 * working views out of binding, and onViewCreated reads the arguments, builds the dish adapter and
 * draws once. onEvent redraws whenever a cart change event carries this order's cart key, using
 * CartOperator's current totals.
 */
package com.lorrara.android.cart

import app.mealplan.DispatchingAction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.s_2
import app.di.BaseLayoutFragment
import bindings.ToolbarBinding
import com.lorrara.android.R
import com.lorrara.android.common.beans.Corp
import com.lorrara.android.common.beans.OrderModel
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import app.camera2.MultiTaskHandler
import app.ui5.ViewFinder as ViewBindingUtils
import app.camera.MultiTypeHolder
import app.bill.convert.CommonUtils
import app.bill.convert.applyEdgeToEdgeRecyclerView
import app.tagged.SimpleTextBinding

class CartDetailFragment : BaseLayoutFragment() {

    /**
     * Set from the arguments in onViewCreated and passed to CartOperator for every count, price
     * and dish lookup; it is null before that.
     */
    var orderModel: OrderModel? = null
    var corp: Corp? = null
    lateinit var actionBtn: TextView
    lateinit var totalPriceView: TextView
    lateinit var contentLayout: LinearLayout
    lateinit var emptyLayout: FrameLayout
    lateinit var emptyView: TextView
    lateinit var countView: TextView
    lateinit var dishListView: RecyclerView
    /**
     * Only takes effect if set before onViewCreated runs, where the dish list becomes its
     * scrollable view.
     */
    var slidingLayout: SlidingUpPanelLayout? = null
    /**
     * Assigned in createCustomView and read by onViewReady, so reading it before createCustomView
     * throws the lateinit error.
     */
    lateinit var binding: MultiTypeHolder

    // The views that CartDetailFragment_ViewBinding (the butterknife binding of the panel's older
    // layout) fills in; this layout binds its views in onViewReady.
    @JvmField var handleView: ImageView? = null
    @JvmField var mPriceView: TextView? = null
    @JvmField var mCountView: TextView? = null
    @JvmField var mRecyclerView: RecyclerView? = null

    /** The older layout's action button: the same edit toggle as this layout's button. */
    fun switchClick() {
        // This is the same DispatchingAction with code 13 that onViewCreated hands to actionBtn.
        DispatchingAction(this, 13).invoke()
    }

    /**
     * Null until onViewCreated builds it, so resetActionText and refreshCartView skip their
     * adapter steps before then.
     */
    var dishAdapter: CartDishAdapter? = null
    val scrollListener = CartTouchListener(this)

    override fun getLayoutResId(): Int {
        return R.layout.fragment_cart_detail_dialog
    }

    override fun onViewReady(view: View) {
        // These casts assume quaternary and quinary hold the empty-state and toolbar bindings,
        // which createCustomView passes fourth and fifth to MultiTypeHolder.
        val simpleTextBinding = binding.quaternary as SimpleTextBinding
        val toolbarBinding = binding.quinary as ToolbarBinding
        actionBtn = toolbarBinding.actionBtn as TextView
        totalPriceView = toolbarBinding.totalPriceView as TextView
        countView = toolbarBinding.countView as TextView
        dishListView = binding.tertiary as RecyclerView
        dishListView.applyEdgeToEdgeRecyclerView()
        contentLayout = binding.secondary as LinearLayout
        emptyLayout = simpleTextBinding.rootView
        emptyView = simpleTextBinding.valueText
    }

    /**
     * Leaves edit mode only if it is on, and sets the label back to Edit in every case, even when
     * there is no adapter.
     */
    fun resetActionText() {
        dishAdapter?.let { adapter ->
            if (adapter.editable) {
                adapter.setEditable(false)
            }
        }
        actionBtn.setText(R.string.Edit)
    }

    fun refreshCartView() {
        val cartOperator = CartOperator.getInstance()
        val totalDishes = cartOperator.getTotalDishCount(orderModel)
        // Example: with 0 dishes, edit mode is turned off, the button is disabled and the empty
        // message shows. With 3 dishes, the list shows and countView reads 3.
        if (totalDishes == 0) {
            dishAdapter?.setEditable(false)
            actionBtn.setEnabled(false)
            contentLayout.setVisibility(View.GONE)
            emptyLayout.setVisibility(View.VISIBLE)
            emptyView.setText(R.string.cart_is_empty)
        } else {
            actionBtn.setEnabled(true)
            contentLayout.setVisibility(View.VISIBLE)
            emptyLayout.setVisibility(View.GONE)
        }

        val currentCorp = corp
        // The price is hidden when the corp turns prices off or when the total is 0 cents or less.
        // With no corp, the total alone decides.
        if (currentCorp != null && !currentCorp.getShowPrice()) {
            totalPriceView.setVisibility(View.GONE)
        } else {
            if (cartOperator.totalPriceInCent(orderModel) > 0) {
                totalPriceView.setText(cartOperator.totalPriceString(orderModel))
                totalPriceView.setVisibility(View.VISIBLE)
            } else {
                totalPriceView.setVisibility(View.GONE)
            }
        }

        countView.setText(totalDishes.toString())

        dishAdapter?.let { adapter ->
            val dishes = CartOperator.getInstance().getDishList(adapter.orderModel)
            adapter.setItems(dishes)
        }
    }

    fun onEvent(event: CartChangedEvent) {
        val currentModel = orderModel
        // When orderModel is null, the left side is null, so it matches only an event whose
        // cartKey is null.
        if (currentModel?.getCartKey() == event.cartKey) {
            refreshCartView()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments the adapter is never built and the views stay as inflated.
        val args = arguments ?: return

        // The cast needs a non-null stored OrderModel, so a missing or null value throws here; the
        // same holds for corp below.
        val orderModelArg = args.getSerializable("orderModel") as OrderModel
        orderModel = orderModelArg

        val corpArg = args.getSerializable("corp") as Corp
        corp = corpArg

        val sliding = slidingLayout
        if (sliding != null) {
            sliding.setScrollableView(dishListView)
        }

        // actionBtn and dishListView are lateinit and must already have been assigned by
        // onViewReady.
        val ctx = actionBtn.getContext()
        val accentColor = ContextCompat.getColor(ctx, R.color.orange)
        actionBtn.setTextColor(accentColor)
        actionBtn.setText(R.string.Edit)
        CommonUtils.postActionOnView(actionBtn, DispatchingAction(this, 13))

        // The adapter starts out of edit mode, showing the order's current dish list.
        val adapter = CartDishAdapter(baseActivity)
        adapter.orderModel = orderModelArg
        adapter.corp = corpArg
        adapter.editable = false
        val dishes = CartOperator.getInstance().getDishList(orderModel)
        adapter.setItems(dishes)

        // Item clicks go to a MultiTaskHandler that holds both the adapter and this fragment, with
        // code 12.
        adapter.onItemClickListener = MultiTaskHandler(adapter, this, 12)
        dishAdapter = adapter

        dishListView.setLayoutManager(LinearLayoutManager(context))
        dishListView.addOnItemTouchListener(scrollListener)

        val dividerDecoration = s_2(this, 1)
        dishListView.addItemDecoration(dividerDecoration)
        dishListView.setAdapter(dishAdapter)

        // First draw of the empty state, price and count from the order in the arguments.
        refreshCartView()
    }

    override fun createCustomView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(R.layout.fragment_cart_detail_dialog, container, false)

        // Each required child is looked up in turn; the id of the first missing one is reported
        var id = R.id.content_layout
        val cartContentLayout = ViewBindingUtils.findChildViewById(id, view) as LinearLayout?
        if (cartContentLayout != null) {
            id = R.id.dish_list_view
            val dishListView = ViewBindingUtils.findChildViewById(id, view) as RecyclerView?
            if (dishListView != null) {
                id = R.id.action_btn
                val actionBtn = ViewBindingUtils.findChildViewById(id, view) as ImageView?
                if (actionBtn != null) {
                    id = R.id.empty_layout
                    val emptyLayout = ViewBindingUtils.findChildViewById<View>(id, view)
                    if (emptyLayout != null) {
                        val emptyBinding = SimpleTextBinding.bind(emptyLayout)
                        id = R.id.toolbar
                        val toolbar = ViewBindingUtils.findChildViewById<View>(id, view)
                        if (toolbar != null) {
                            val toolbarBinding = ToolbarBinding.bind(toolbar)
                            // The layout root must be a LinearLayout; any other root type makes
                            // this cast throw.
                            val root = view as LinearLayout
                            binding = MultiTypeHolder(root, cartContentLayout, dishListView, emptyBinding, toolbarBinding, 13)
                            return root
                        }
                    }
                }
            }
        }
        // Example: if dish_list_view is absent, id still holds R.id.dish_list_view, so the message
        // names that resource rather than content_layout.
        val resourceName = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    companion object {
        /** The cart list of the order's cart, priced by the corp's settings. */
        @JvmStatic
        fun newInstance(orderModel: OrderModel?, corp: Corp?, openCartOnStart: Boolean): CartDetailFragment {
            val fragment = CartDetailFragment()
            val args = Bundle()
            // These keys must match the ones onViewCreated reads.
            args.putSerializable("orderModel", orderModel)
            args.putSerializable("corp", corp)
            args.putBoolean("openCartOnStart", openCartOnStart)
            fragment.arguments = args
            return fragment
        }
    }
}
