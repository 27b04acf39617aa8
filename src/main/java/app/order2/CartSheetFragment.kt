/*
 * Hosts the cart bottom sheet for one order. onCreate reads the order and the open flag from
 * arguments. onViewReady binds the panel views, registers CartPanelSlideListener and adds an
 * OrderDetailFragment. The first matching CartChangedEvent that brings both a corp and a dish list
 * creates the cart detail and cart bar fragments. Once both children exist, later events for the
 * same cart only refresh the bar and the panel's touch state. The panel listener reads
 * slidingPanel, cartFooter, backLayout and both child fragments directly from this class.
 */
package app.order2

import android.animation.ValueAnimator
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import app.animation.AnimationUpdateHandler
import app.bill.convert.applyStatusBarTopMargin
import app.di.BaseFragment2
import app.dispatch.DispatchRunnable
import app.model.NameEvent
import app.rating.ui.CubicBezierInterpolator
import app.ui5.CollectionUtils2
import app.util3.DisplayUtils
import com.lorrara.android.cart.CartChangedEvent
import com.lorrara.android.cart.CartDetailFragment
import com.lorrara.android.cart.CartFragment
import com.lorrara.android.cart.CartOperator
import com.lorrara.android.common.beans.Corp
import com.lorrara.android.common.beans.OrderModel
import com.lorrara.android.common.views.ZBackLayout
import com.sothree.slidinguppanel.SlidingUpPanelLayout

class CartSheetFragment : BaseFragment2() {

    lateinit var slidingPanel: SlidingUpPanelLayout
    lateinit var cartContainer: View
    lateinit var cartFooter: View
    lateinit var backLayout: ZBackLayout

    /**
     * Null until a CartChangedEvent builds the children; the slide listener checks for null before
     * resetting the list.
     */
    var cartFragment: CartDetailFragment? = null

    var cartBarFragment: CartFragment? = null

    /**
     * Set from the open_cart argument and cleared after the first build, so the panel is opened on
     * start at most once.
     */
    var openCartOnStart: Boolean = false

    var orderModel: OrderModel? = null

    var corp: Corp? = null

    /**
     * Kept across events: a later event with an empty dish list leaves the last stored list in
     * place.
     */
    var restaurantList: List<*>? = null

    /**
     * Starts false, so the first animateCartBar(true) animates, while an early
     * animateCartBar(false) does nothing.
     */
    var cartVisible = false

    val panelListener = CartPanelSlideListener(this)

    var restaurantListFragment: OrderDetailFragment? = null

    fun onEvent(nameEvent: NameEvent) {
        if (isNamed(nameEvent.name)) {
            // The isInitialized check covers events that arrive before onViewReady. Only a panel
            // that is EXPANDED or ANCHORED is collapsed.
            if (::slidingPanel.isInitialized && (slidingPanel.panelState == SlidingUpPanelLayout.PanelState.EXPANDED || slidingPanel.panelState == SlidingUpPanelLayout.PanelState.ANCHORED)) {
                slidingPanel.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
            }
        }
    }

    fun onEvent(event: CartChangedEvent) {
        val cartKey = event.cartKey
        if (orderModel!!.cartKey == cartKey) {
            event.corp?.run {
                corp = this
            }
            if (!CollectionUtils2.isEmpty(event.dishes)) {
                restaurantList = event.dishes
            }
            // For a CLOSED order, the corp and dishes are still stored, but no view changes.
            if ("CLOSED" == orderModel!!.status) {
                return
            }

            // When both children exist, the bar is refreshed and the method returns. If only one
            // exists, control falls through and both are created again.
            cartFragment?.run {
                this@CartSheetFragment.cartBarFragment?.run {
                    updateCartBar()
                    val count = CartOperator.getInstance().getTotalDishCount(this@CartSheetFragment.orderModel)
                    animateCartBar(count > 0)
                    // Mid-drag, touch is forced on. When collapsed, touch follows the dish count,
                    // as in the slide listener; other states are left as they are.
                    if (this@CartSheetFragment.slidingPanel.panelState == SlidingUpPanelLayout.PanelState.DRAGGING) {
                        this@CartSheetFragment.slidingPanel.setTouchEnabled(true)
                    } else if (this@CartSheetFragment.slidingPanel.panelState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                        this@CartSheetFragment.slidingPanel.setTouchEnabled(count > 0)
                    }
                    return
                }
            }
            // Both children need a corp and a dish list, so building waits until events have
            // supplied each.
            if (corp == null || restaurantList == null) {
                return
            }
            val transaction = fragmentManager!!.beginTransaction()
            val countVar = orderModel
            val corpVar = corp
            val cartFragment = CartDetailFragment.newInstance(countVar, corpVar, openCartOnStart)
            this.cartFragment = cartFragment
            cartFragment.slidingLayout = slidingPanel
            val orderModel = this.orderModel
            val corp = this.corp
            // close is true only when the corp does not use a closet and has remarks enabled.
            val close = corp != null && !corp.isUseCloset && corp.isRemarkEnabled
            val restaurantList = restaurantList
            val cartBarFragment = CartFragment.newInstance(orderModel!!, corp!!, close, restaurantList!!)
            this@CartSheetFragment.cartBarFragment = cartBarFragment
            cartBarFragment.slidingPanel = slidingPanel
            cartBarFragment.cartListAdapter = this@CartSheetFragment.cartFragment
            // The value returned by applyStatusBarTopMargin sets the back layout's Z: a return of
            // 50 gives 20.
            val y = cartFooter.applyStatusBarTopMargin(true)
            backLayout.setTranslateZ(y / 2.5f)

            // These ids are the ones bound in onViewReady: the detail fragment goes into
            // cartFooter's view and the bar into cartContainer.
            transaction.replace(2131362003, this@CartSheetFragment.cartFragment!!)
            transaction.replace(2131362002, this@CartSheetFragment.cartBarFragment!!)

            transaction.commitAllowingStateLoss()
            // open CartFragment
            if (openCartOnStart) {
                // Opening is posted as DispatchRunnable kind 0x16, so it runs later on the panel's
                // thread, after this event returns.
                slidingPanel.post(DispatchRunnable(this@CartSheetFragment, 0x16))
                openCartOnStart = false
            } else {
                slidingPanel.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
            }
            // The bar animates in only if the cart holds dishes.
            animateCartBar(CartOperator.getInstance().getTotalDishCount(orderModel) > 0)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.u9, container, false)
    }

    override fun onViewReady(view: View) {
        slidingPanel = view.findViewById(R.id.eewh)!!
        cartContainer = view.findViewById(2131362002)!!

        // Android 15 及以上处理窗口边衬区
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(
                cartContainer,
                EdgeToEdgeUtils.applyShadowWithMarginListener(cartContainer, DisplayUtils.dpToPxInt(60.0f), DisplayUtils.dpToPxInt(-60.0f))
            )
        }

        cartFooter = view.findViewById(2131362003)!!
        backLayout = view.findViewById(R.id.dezp)!!
        slidingPanel.addPanelSlideListener(panelListener)
        val beginTransaction = fragmentManager!!.beginTransaction()
        // A fragment from an earlier view is removed first, so the container holds a single
        // OrderDetailFragment.
        if (restaurantListFragment != null) {
            beginTransaction.remove(restaurantListFragment!!)
        }
        val orderDetailFragment = OrderDetailFragment()
        val bundle = Bundle()
        bundle.putSerializable("orderModel", orderModel)
        orderDetailFragment.arguments = bundle
        restaurantListFragment = orderDetailFragment
        beginTransaction.add(R.id.dezp, orderDetailFragment)
        beginTransaction.commitAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            orderModel = bundle.getSerializable("orderModel") as OrderModel?
            openCartOnStart = bundle.getBoolean("open_cart")
        }
    }

    override fun onResume() {
        super.onResume()
        this@CartSheetFragment.view?.requestFocus()
    }

    fun animateCartBar(isVisible: Boolean) {
        if (cartVisible != isVisible) {
            cartVisible = isVisible
            // Values run from -1 to 0 to show the bar and from 0 to -1 to hide it, over 300 ms;
            // AnimationUpdateHandler kind 0x1 applies each value.
            val animator = if (isVisible) ValueAnimator.ofFloat(-1.0F, 0.0F) else ValueAnimator.ofFloat(0.0F, -1.0F)
            animator.interpolator = CubicBezierInterpolator(0.25f, 0.1f, 0.25f)
            animator.duration = 300L
            animator.addUpdateListener(AnimationUpdateHandler(this@CartSheetFragment, 0x1))
            animator.start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        setBackNavigation(false)
    }

    override fun onStop() {
        super.onStop()
        // The cart is saved each time the fragment stops.
        CartOperator.getInstance().save()
    }
}
