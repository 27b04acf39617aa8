/*
 * Hosts an order's detail screen. onCreate picks a detail fragment for the back layout from the
 * "from" value and the order objects. These are restored from the saved state when there is one
 * and read from the intent otherwise. Overlay content, such as rating, closet, remark, product,
 * order detail or card pay, is shown in a sliding-up panel by showPanelFragment, driven by the
 * onEvent handlers. Back collapses an open panel first and is otherwise blocked while loading;
 * each finish also runs a background task.
 */
package com.lorrara.android.order

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import app.di.BaseActivity
import app.di.BaseFragment2
import app.closet.web.ClosetFragment
import com.lorrara.android.R
import com.lorrara.android.common.beans.BaseOrder
import com.lorrara.android.common.beans.CalendarItem
import com.lorrara.android.common.beans.ClosetOrder
import com.lorrara.android.common.beans.CorpOrderUser
import com.lorrara.android.common.beans.OrderModel
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.common.utils.ViewUtils
import com.lorrara.android.common.views.ZBackLayout
import com.lorrara.android.home.MainActivity
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import app.order.detail.BackgroundTask
import app.order.detail.CardPayFragment
import app.order.detail.OrderDetailFragment
import app.order.detail.OrderDetailFragment2
import app.order.detail.OrderDetailFragment3
import app.order.detail.OrderDetailPanelListener
import app.model.ClosetOrderEvent
import app.model.OrderEvent
import app.model.OrderSelectEvent
import app.model.ProductInfoEvent
import app.model.ShowEvent
import app.model.TitleEvent
import app.bill.convert.CommonUtils
import helpers.measureHeight
import app.rating.ui.RatingFragment
import app.remark.RemarkFragment
import app.ui.sheet.ProductSheetFragment

open class OrderDetailActivity : BaseActivity() {

    private var fromSource: String? = null
    private var calendarItem: CalendarItem? = null
    private var orderModel: OrderModel? = null
    private var orderId: String? = null
    private var baseOrder: BaseOrder? = null

    /**
     * Set by setProgressVisible; isBackBlocked returns it when the panel is collapsed, so back is
     * ignored during loading.
     */
    private var isLoading = false
    private var isResumed = false
    /**
     * Only the rating panel turns this on and every other onEvent turns it off; dispatchTouchEvent
     * checks it before dismissing the keyboard.
     */
    private var keyboardDismissEnabled = false

    /** Whether the panel rests between expanded and collapsed (dragged or anchored); OrderDetailPanelListener keeps it. */
    var panelSliding = false

    private lateinit var progressView: View
    lateinit var backLayout: ZBackLayout
    lateinit var slidingUpPanelLayout: SlidingUpPanelLayout
    private lateinit var contentContainer: FrameLayout

    /** The views OrderDetailActivity_ViewBinding (the ButterKnife binding of another version) binds; bindViews looks up its own. */
    @JvmField var disableAllView: View? = null
    @JvmField var contentFragmentContainer: ZBackLayout? = null
    @JvmField var containerLayout: FrameLayout? = null

    /**
     * Each lookup is non-null asserted, so the layout must contain all four ids or binding throws.
     */
    override fun bindViews() {
        progressView = findViewById(R.id.progress)!!
        backLayout = findViewById(R.id.order_detail_backlayout)!!
        slidingUpPanelLayout = findViewById(R.id.sliding_layout)!!
        contentContainer = findViewById(R.id.content)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intentData = intent.data
        // Links with the "lorrara" scheme, matched in any case, go to MainActivity instead. The
        // return stops the rest of setup from running on a finishing activity.
        if (intentData != null && "lorrara" == intentData.scheme?.lowercase()) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
            return
        }

        // The content is set before any route below, because the routes show fragments in
        // order_detail_backlayout and the closet route reads slidingUpPanelLayout.
        setContentView(R.layout.activity_order_detail)

        // Saved state wins over the intent, so a recreated activity reopens the same order; the
        // keys match those written in onSaveInstanceState.
        if (savedInstanceState != null) {
            fromSource = savedInstanceState.getString("from")
            orderModel = savedInstanceState.getSerializable("orderModel") as OrderModel?
            orderId = savedInstanceState.getString("orderId")
            calendarItem = savedInstanceState.getSerializable("calendarItem") as CalendarItem?
            baseOrder = savedInstanceState.getSerializable("BaseOrder") as BaseOrder?
        } else {
            fromSource = intent.getStringExtra("from")
            orderModel = intent.getSerializableExtra("orderModel") as OrderModel?
            orderId = intent.getStringExtra("orderId")
            calendarItem = intent.getSerializableExtra("calendarItem") as CalendarItem?
            baseOrder = intent.getSerializableExtra("BaseOrder") as BaseOrder?
        }

        // A null or unmatched from shows no fragment, but the panel listener below is still added.
        when(fromSource) {
            "push" -> {
                // A push without an order ends the activity.
                if (baseOrder == null) {
                    finish()
                } else {
                    // The order's runtime type picks the fragment. Closet orders open
                    // OrderDetailFragment2, corp orders open OrderDetailFragment3 with from passed
                    // along, and any other type throws.
                    if (baseOrder is ClosetOrder) {
                        orderModel = OrderModel(baseOrder as ClosetOrder)
                        showFragment(OrderDetailFragment2.newInstance(orderModel, (baseOrder as ClosetOrder).uniqueId), R.id.order_detail_backlayout)
                    } else if (baseOrder is CorpOrderUser) {
                        orderModel = OrderModel(baseOrder as CorpOrderUser)
                        showFragment(OrderDetailFragment3.newInstance(orderModel!!, orderUniqueId = (baseOrder as CorpOrderUser).uniqueId, from = fromSource!!), R.id.order_detail_backlayout)
                    } else {
                        throw RuntimeException("order type not support")
                    }
                }
            }
            // The smart locker (me/closet): the closet panel of the user's order in a locker, as its open-closet button shows it.
            "closet" -> showPanelFragment(ClosetFragment.newInstance(intent.getSerializableExtra("ClosetOrderModelForCloset"), intent.getSerializableExtra("closetMap"), slidingUpPanelLayout))
            "calendar" -> {
                // A calendar item needs a corp order; without one the activity finishes.
                if (calendarItem?.corpOrderUser != null) {
                    orderModel = OrderModel(calendarItem)
                    orderModel?.let { model ->
                        calendarItem?.let { item ->
                            if (item.corpOrderUser.corp.isUseCloset) {
                                // For a corp that uses closets, status CORP_CONFIRMED, ON_THE_WAY
                                // or USER_RECEIVED opens OrderDetailFragment2. Any other status,
                                // like a corp without closets, opens OrderDetailFragment3.
                                val status = item.corpOrderUser.statusInfo
                                if (status == "CORP_CONFIRMED" || status == "ON_THE_WAY" || status == "USER_RECEIVED") {
                                    showFragment(OrderDetailFragment2.newInstance(model, item.corpOrderUser.uniqueId), R.id.order_detail_backlayout)
                                } else {
                                    showFragment(OrderDetailFragment3.newInstance(model, orderUniqueId = item.corpOrderUser.uniqueId, from = "calendar"), R.id.order_detail_backlayout)
                                }
                            } else {
                                showFragment(OrderDetailFragment3.newInstance(model, orderUniqueId = item.corpOrderUser.uniqueId, from = "calendar"), R.id.order_detail_backlayout)
                            }
                        }
                    }
                } else {
                    finish()
                }
            }
            "batch_pay" -> {
                // Batch pay and cart need orderModel and orderId from the intent or saved state;
                // the non-null assertions throw when either is absent.
                showFragment(OrderDetailFragment3.newInstance(orderModel!!, orderUniqueId = orderId!!, from = fromSource!!), R.id.order_detail_backlayout)
            }
            "cart" -> {
                showFragment(OrderDetailFragment3.newInstance(orderModel!!, orderUniqueId = orderId!!, from = fromSource!!), R.id.order_detail_backlayout)
            }
        }

        // Added after the route, so it also covers panels opened later by the onEvent handlers.
        slidingUpPanelLayout.addPanelSlideListener(OrderDetailPanelListener(this@OrderDetailActivity))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Writes the same five keys onCreate reads back.
        outState.putSerializable("orderModel", orderModel)
        outState.putString("orderId", orderId)
        outState.putString("from", fromSource)
        outState.putSerializable("calendarItem", calendarItem)
        outState.putSerializable("BaseOrder", baseOrder)
        super.onSaveInstanceState(outState)
    }

    fun setProgressVisible(visible: Boolean) {
        isLoading = visible
        progressView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
    }

    override fun isBackBlocked(): Boolean {
        // An open or dragged panel is collapsed first and the press consumed. For example, back on
        // an expanded panel collapses it, and a second back leaves only if nothing is loading.
        return if (slidingUpPanelLayout.panelState != SlidingUpPanelLayout.PanelState.COLLAPSED) {
            slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
            true
        } else {
            isLoading
        }
    }

    fun onEvent(event: OrderSelectEvent) {
        keyboardDismissEnabled = true

        showPanelFragment(RatingFragment.newInstance(event.order, slidingUpPanelLayout))
    }

    fun onEvent(event: ClosetOrderEvent) {
        keyboardDismissEnabled = false
        showPanelFragment(ClosetFragment.newInstance(event.closetOrder, event.orderMap, slidingUpPanelLayout))
    }

    fun onEvent(event: TitleEvent) {
        keyboardDismissEnabled = false

        showPanelFragment(RemarkFragment.newInstance(event.title, slidingUpPanelLayout))
    }

    fun onEvent(event: ProductInfoEvent) {
        keyboardDismissEnabled = false
        showPanelFragment(ProductSheetFragment.newInstance(event.productInfo, slidingUpPanelLayout))
    }

    fun onEvent(event: OrderEvent) {
        keyboardDismissEnabled = false
        showPanelFragment(OrderDetailFragment.newOrderDetailInstance(event.order))
    }

    fun onEvent(event: ShowEvent) {
        keyboardDismissEnabled = false
        val fragment = CardPayFragment()
        fragment.slidingPanel = slidingUpPanelLayout
        showPanelFragment(fragment)
    }

    /**
     * Used by the closet route and by each onEvent handler to put overlay content into the panel's
     * content container.
     */
    fun showPanelFragment(fragment: BaseFragment2) {
        slidingUpPanelLayout.visibility = View.VISIBLE
        showFragment(fragment, R.id.content)

        // The measured content height sets how far the back layout is translated in Z; a 500-pixel
        // container gives 200.
        val height = contentContainer.measureHeight(true)

        backLayout.setTranslateZ(height.toFloat() / 2.5f)
        // Expansion is posted, so it runs after this call returns, once the panel has been made
        // visible and the fragment handed to showFragment.
        slidingUpPanelLayout.post { slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED) }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Only when a panel enabled it: a press outside the focused EditText clears its focus and
        // hides the keyboard.
        if (keyboardDismissEnabled) {
            if (event.action == MotionEvent.ACTION_DOWN) {
                val v = currentFocus
                if (ViewUtils.isTouchOutsideEditText(v, event)) {
                    val et = v as EditText
                    // A field with more than four lines is moved back to its start before it loses
                    // focus.
                    if (et.lineCount > 4) et.setSelection(0)
                    v.clearFocus()
                    ViewUtils.hideKeyboard(this, v)
                }
            }
        }
        // The event always reaches super, so the press still acts on the views under it.
        return super.dispatchTouchEvent(event)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent is only logged; the fragment already shown stays the same.
        LogUtils.logString(intent.toString())
    }

    override fun finish() {
        super.finish()
        // Runs after every finish call, including the early finishes in onCreate.
        CommonUtils.runInBackground(BackgroundTask(0))
    }

    companion object {
        /** Opens the detail of a calendar item's order; from tells where it was opened from. */
        @JvmStatic
        fun start(context: android.content.Context, calendarItem: CalendarItem, from: String) {
            // Passing "calendar" as from sends onCreate down its calendar route.
            context.startActivity(Intent(context, OrderDetailActivity::class.java)
                .putExtra("calendarItem", calendarItem)
                .putExtra("from", from))
        }
    }
}
