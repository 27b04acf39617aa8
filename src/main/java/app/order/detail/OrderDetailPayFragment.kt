/*
 * Shows the pay step of an order and must be nested in a CorpOrderUserDetailFragment.
 * onViewCreated copies views from a ToolbarBinding and fills them from the Order passed in the
 * arguments: meal time, meal plan name, back and menu buttons, and a dish list built with one
 * delegate. Pay button clicks are throttled and sent to a dispatcher. When the order carries a pay
 * timeout, a countdown runs until onDestroy cancels it. requestActivityCleanup swaps the pay
 * button for an animated loading row, and cleanupActivity, also run on a SaveEvent, swaps it back.
 */
package app.order.detail

import me.drakeet.multitype.MultiTypeAdapter
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextPaint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.bill.convert.formatMealTime; import app.bill.convert.buildDishModels
import app.bill.convert.createLargeShadowBitmap
import app.di.TitleFragment
import app.dispatch2.ModeDispatcher
import app.model.SaveEvent
import app.ui6.ViewClicks
import app.util3.DisplayUtils
import com.lorrara.android.common.beans.MenuItem
import com.lorrara.android.common.beans.Order
import com.lorrara.android.common.beans.OrderDishModel
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.common.utils.ViewUtils
import com.lorrara.android.common.views.FixHeightRecyclerView
import order.darkdish.DarkOrderDishDelegate
import toolbar.ToolbarBinding
import java.util.concurrent.TimeUnit

class OrderDetailPayFragment : TitleFragment() {
    val tickInterval = 1000
    var payTimeout: Int = 0
    var countDownTimer: CountDownTimer? = null
    var timerStarted = false
    lateinit var order: Order
    var loadingAnimation: Animatable? = null
    lateinit var binding: ToolbarBinding
    lateinit var loadingView: ImageView
    lateinit var orderPayBtn: TextView
    lateinit var payingLayout: LinearLayout
    lateinit var back_button: ImageView
    lateinit var setting_btn: ImageView
    lateinit var order_status_view: TextView
    lateinit var time_view: AppCompatTextView
    lateinit var titleView: TextView
    lateinit var dishListView: FixHeightRecyclerView
    lateinit var orderPayListener: CorpOrderUserDetailFragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.layout_order_detail_dark_payment, container, false)
        binding = ToolbarBinding.bind(view)
        return view
    }

    /**
     * Reads from binding, so it only works after onCreateView has set it.
     */
    fun bindViews(view: View) {
        back_button = binding.bill.clientId
        time_view = binding.bill.language
        order_status_view = binding.bill.authorization
        setting_btn = binding.bill.clientSecret
        orderPayBtn = binding.payButton
        payingLayout = binding.payingContainer
        loadingView = binding.loadingIcon
        titleView = binding.titleText
        dishListView = binding.dishList
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)

        // Fails at once when nested anywhere else, because orderPayListener is cast from the
        // parent just below.
        if (parentFragment !is CorpOrderUserDetailFragment) {
            throw RuntimeException("目前只支持添加到 CorpOrderUserDetailFragment !")
        }

        orderPayListener = parentFragment as CorpOrderUserDetailFragment

        // requireArguments throws when no arguments were set, and the cast fails unless the
        // "Order" entry holds an Order.
        order = requireArguments().getSerializable("Order") as Order

        back_button.apply {
            val context = this.context
            setImageBitmap(createLargeShadowBitmap(R.drawable.back_to_menu, context))
            // The same listener class serves both buttons, and the last argument tells them apart:
            // 0 here, 1 for the menu button.
            setOnClickListener(BackOrMenuClickListener(this@OrderDetailPayFragment, 0))
        }

        time_view.apply {
            text = order.formatMealTime()
        }

        order_status_view.apply {
            text = order.mealPlan.name
        }

        setting_btn.apply {
            val context = this.context
            setImageBitmap(createLargeShadowBitmap(R.drawable.shape_menu_icon, context))
            visibility = View.VISIBLE
            setOnClickListener(BackOrMenuClickListener(this@OrderDetailPayFragment, 1))
        }

        ViewUtils.setTextShadow(orderPayBtn, false)
        // throttleFirst passes one click, then drops the rest for one second. Taps at 0 ms, 400 ms
        // and 1200 ms deliver the first and the third.
        ViewClicks.clicks(orderPayBtn).throttleFirst(1, TimeUnit.SECONDS).subscribe(ModeDispatcher(this@OrderDetailPayFragment, 19))

        val baseListAdapter = MultiTypeAdapter()
        // One flag feeds both the delegate and buildDishModels, so the rows and the models agree
        // on showing prices.
        val shouldShowPrice = order.flags.isShowPrice
        val deletageItem = DarkOrderDishDelegate()
        deletageItem.showPrice = shouldShowPrice
        // Measures sample strings at a 15 dp text size and hands the pixel widths to the delegate,
        // so the widths follow the display density.
        val paint = TextPaint()
        paint.textSize = DisplayUtils.dpToPx(15F)
        deletageItem.itemIndex = paint.measureText("99999.9").toInt()
        deletageItem.sectionIndex = paint.measureText("999份").toInt()
        baseListAdapter.register(OrderDishModel::class.java, deletageItem)

        val productInfo = order.productInfo
        val models = buildDishModels(productInfo, shouldShowPrice)
        baseListAdapter.items = models
        dishListView.layoutManager = LinearLayoutManager(requireContext())
        dishListView.adapter = baseListAdapter
        timerStarted = true
        // The order gives the timeout in seconds
        payTimeout = 1000 * order.flags.payTimeoutInSec
        LogUtils.logObject(payTimeout)
        // Any earlier timer is cancelled before being replaced, so a repeated onViewCreated leaves
        // no older countdown running.
        countDownTimer?.cancel()
        countDownTimer = null
        // A zero or negative timeout starts no timer, and countDownTimer stays null.
        if (payTimeout > 0) {
            val timer = PayCountDownTimer(this@OrderDetailPayFragment, payTimeout.toLong(), tickInterval.toLong(), 1)
            timer.start()
            countDownTimer = timer
        }
    }

    fun onEvent(event: SaveEvent) {
        cleanupActivity()
    }

    override fun cleanupActivity() {
        loadingAnimation?.stop()
        payingLayout.visibility = View.GONE
        orderPayBtn.visibility = View.VISIBLE
    }

    /**
     * The loading icon's drawable must be Animatable, or the cast throws. The reference is kept so
     * cleanupActivity can stop the animation.
     */
    override fun requestActivityCleanup() {
        payingLayout.visibility = View.VISIBLE
        orderPayBtn.visibility = View.GONE
        val drawable = loadingView.drawable
        val animatable = drawable as Animatable
        loadingAnimation = animatable
        animatable.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        cleanupActivity()
        // timerStarted is set even when no timer was made; the safe call covers the null case.
        if (timerStarted) {
            countDownTimer?.cancel()
        }
    }

    /** Takes this pay step off the detail page that holds it. */
    fun close() {
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    companion object {
        @JvmField
        val menuItems = ArrayList<MenuItem>()
        init {
            menuItems.add(MenuItem(R.string.delete_order, R.drawable.bg_quagga_scanner_mask, MenuItem.MenuType.DELETE))
        }
    }
}
