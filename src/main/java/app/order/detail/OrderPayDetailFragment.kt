/*
 * Shows the payment part of an order detail page: a header with the meal time and status, a list
 * of pay items, the amount still owed, a pay button and a countdown to the payment deadline.
 * newInstance packs the order, its pay info and a from-cart flag into arguments. onCreateView
 * builds a LayoutBinding, onViewReady copies its views into fields, and onViewCreated reads the
 * arguments and wires everything up. While paying, the pay button is swapped for a spinning
 * loading row, and cleanupActivity swaps it back. Results go to the enclosing
 * CorpOrderUserDetailFragment, and a type 0 PayCountDownTimer updates the countdown and requests a
 * timeout payment when it ends.
 */
package app.order.detail

import android.graphics.drawable.Animatable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.model.SaveEvent
import app.cart.remark.MultiTypeBinder
import app.bill.convert.BitmapUtils
import app.bill.convert.formatMealTime
import app.binding.LayoutBinding
import app.header.HeaderBinding
import me.drakeet.multitype.MultiTypeAdapter
import app.ui6.ViewClicks
import app.animation2.TaggedDispatcher
import com.lorrara.android.common.beans.MenuItem
import com.lorrara.android.common.beans.OrderNeedPayInfo
import com.lorrara.android.common.beans.OrderNew
import com.lorrara.android.common.beans.PayItemModel
import com.lorrara.android.common.beans.PrePayInfo
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.common.utils.StringUtils
import com.lorrara.android.common.utils.ViewUtils
import com.lorrara.android.common.views.FixHeightRecyclerView
import java.util.concurrent.TimeUnit

class OrderPayDetailFragment : AbstractPayFragment() {
    /**
     * Set in onViewCreated from parentFragment; setPayResult passes every pay result to it.
     */
    lateinit var orderPayListener: CorpOrderUserDetailFragment

    /**
     * Read from the arguments; when true, onViewCreated starts paying at once without a tap.
     */
    var fromCart: Boolean = false

    /**
     * Step between countdown ticks, so the label updates once per second.
     */
    val tickIntervalMillis: Int = 1000;

    /**
     * Held so that onViewCreated can cancel an earlier timer and onDestroy can stop the running
     * one.
     */
    var countDownTimer: CountDownTimer? = null

    /**
     * Payment deadline in milliseconds, taken from the order's flags; zero or less means no
     * countdown starts.
     */
    var payTimeoutMillis: Int = 0

    /**
     * Set true in onViewCreated and false by the timer's onFinish; onDestroy cancels the timer
     * only while this is true.
     */
    var countDownEnabled = false

    /**
     * Read from the arguments; onViewCreated takes the meal time, title, identifier and timeout
     * from it.
     */
    lateinit var orderNew: OrderNew

    lateinit var binding: LayoutBinding

    // Its own header's button; TitleFragment's final getBackButton() keeps that JVM name.
    @get:JvmName("getPayBackButton")
    lateinit var backButton: ImageView
    /**
     * These view fields are filled by onViewReady from binding and stay unset until it runs.
     */
    lateinit var timeView: AppCompatTextView
    lateinit var orderStatusView: TextView
    lateinit var settingBtn: ImageView
    lateinit var orderPayBtn: TextView
    lateinit var payingLayout: LinearLayout
    lateinit var loadingView: ImageView
    lateinit var paymentListView: FixHeightRecyclerView

    lateinit var needPayView: TextView
    lateinit var countDownView: TextView

    /**
     * The loading image's drawable while paying; it stays null until requestActivityCleanup first
     * runs.
     */
    var loadingAnimation: Animatable? = null

    /**
     * Leaves the paying state on screen: stops the spinner, hides the paying row and shows the pay
     * button again. It does not touch the paying flag.
     */
    override fun cleanupActivity() {
        loadingAnimation?.stop()
        payingLayout.visibility = View.GONE
        orderPayBtn.visibility = View.VISIBLE
    }

    /**
     * Enters the paying state on screen, the reverse of cleanupActivity. The cast throws
     * ClassCastException if the loading image's drawable is not Animatable.
     */
    override fun requestActivityCleanup() {
        payingLayout.visibility = View.VISIBLE
        orderPayBtn.visibility = View.GONE
        loadingAnimation = loadingView.drawable as Animatable
        loadingAnimation?.start()


    }

    override fun refreshPayView() {
        cleanupActivity()
    }

    /**
     * A failed payment clears paying so the user can try again; a successful one leaves it set. In
     * both cases the parent receives the result.
     */
    override fun setPayResult(success: Boolean) {
        if (!success) {
            paying = false
        }
        orderPayListener.onPayResult(success)
    }

    /**
     * Clears the flag and also restores the pay button, whereas refreshPayView only restores the
     * button.
     */
    override fun resetPaying() {
        paying = false
        cleanupActivity()
    }

    /**
     * Copies views out of binding, so onCreateView must already have set binding. Each cast throws
     * if the layout holds a different view type.
     */
    override fun onViewReady(view: View) {
        val header = binding.titleBar as HeaderBinding
        backButton = header.backButton as ImageView
        timeView = header.timeView as AppCompatTextView
        orderStatusView = header.statusView as TextView
        settingBtn = header.settingButton as ImageView
        orderPayBtn = binding.orderPayView as TextView
        payingLayout = binding.payingLayout as LinearLayout
        loadingView = binding.loadingView as ImageView
        paymentListView = binding.paymentList as FixHeightRecyclerView

        needPayView = binding.needPayView as TextView
        countDownView = binding.countDownView as TextView
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Each required view is looked up by ID, and a missing one throws NullPointerException
        // naming the resource, so a layout change fails here rather than later.
        val view = inflater.inflate(R.layout.frag_order_pay_detail, container, false)
        val detailViewId = R.id.detail_view
        val detailView = view.findViewById<FrameLayout>(detailViewId)
        if (detailView == null) {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(detailViewId)}")
        }
        val titleBarId = R.id.detail_title_bar
        val titleBar = view.findViewById<View>(titleBarId)
        if (titleBar == null) {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(titleBarId)}")
        }
        val header = HeaderBinding.bind(titleBar)
        val countDownTextId = 2131362116
        val countDownText = view.findViewById<TextView>(countDownTextId)
        if (countDownText == null) {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(countDownTextId)}")
        }
        val loadingImageId = 2131362477
        val loadingImage = view.findViewById<ImageView>(loadingImageId)
        if (loadingImage == null) {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(loadingImageId)}")
        }
        val dividerViewId = 2131362588
        val dividerView = view.findViewById<View>(dividerViewId)
        if (dividerView == null) {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(dividerViewId)}")
        }
        val needPayTextId = 2131362598
        val needPayText = view.findViewById<TextView>(needPayTextId)
        if (needPayText == null) {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(needPayTextId)}")
        }
        val orderPayId = R.id.order_pay
        val orderPayText = view.findViewById<TextView>(orderPayId)
        if (orderPayText == null) {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(orderPayId)}")
        }
        val payingContainerId = R.id.paying_container
        val payingContainer = view.findViewById<LinearLayout>(payingContainerId)
        if (payingContainer == null) {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(payingContainerId)}")
        }
        val paymentListId = R.id.payment_list
        val paymentList = view.findViewById<FixHeightRecyclerView>(paymentListId)
        if (paymentList == null) {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(paymentListId)}")
        }
        // The root must be a RelativeLayout, or this cast throws ClassCastException.
        view as RelativeLayout
        binding = LayoutBinding(view, header, countDownText, loadingImage, dividerView, needPayText, orderPayText, payingContainer, paymentList, 5)
        return view
    }

    /**
     * cleanupActivity stops the spinner. countDownEnabled guards the cancel because after onFinish
     * it is false and the timer has already ended.
     */
    override fun onDestroy() {
        super.onDestroy()
        cleanupActivity()
        if (countDownEnabled)
            countDownTimer?.cancel()
    }

    /**
     * Any SaveEvent puts the pay button back, whatever the event holds.
     */
    fun onEvent(event: SaveEvent) {
        cleanupActivity()
    }

    /** Takes this pay step off the detail page that holds it. */
    fun close() {
        // commitAllowingStateLoss lets the removal go through even after the state has been saved;
        // if that state is later restored, the removal is lost.
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    companion object {
        @JvmField
        val menuItems = ArrayList<MenuItem>().apply {
            add(MenuItem(R.string.user_order_detail, MenuItem.MenuType.ORDER_PAY_DETAIL))
            add(MenuItem(R.string.delete, R.drawable.user_order_popup_bg, MenuItem.MenuType.DELETE))
        }

        /** The pay part of an order's detail page, with the arguments onViewCreated reads. */
        @JvmStatic
        fun newInstance(orderNew: OrderNew, orderNeedPayInfo: OrderNeedPayInfo, fromCart: Boolean): OrderPayDetailFragment {
            val fragment = OrderPayDetailFragment()
            val arguments = Bundle()
            // These keys must match the ones onViewCreated reads.
            arguments.putSerializable("OrderNew", orderNew)
            arguments.putSerializable("OrderNeedPayInfo", orderNeedPayInfo)
            arguments.putBoolean("fromCart", fromCart)
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val parentFragment = parentFragment

        // Only a CorpOrderUserDetailFragment parent is accepted; any other parent, or no parent,
        // throws RuntimeException.
        orderPayListener = when (parentFragment) {
            is CorpOrderUserDetailFragment -> parentFragment
            else -> throw RuntimeException("目前只支持添加到 CorpOrderUserDarkDetailFragment !")
        }

        // With no arguments, the lateinit orderNew and orderNeedPayInfo stay unset, and the next
        // read of them throws UninitializedPropertyAccessException.
        arguments?.let { bundle ->
            orderNew = bundle.getSerializable("OrderNew") as OrderNew

            // uniqueIds is the identifier that the countdown's timeout request sends.
            uniqueIds = orderNew.order.identifier

            orderNeedPayInfo = bundle.getSerializable("OrderNeedPayInfo") as OrderNeedPayInfo

            payMethods = orderNeedPayInfo.payList

            fromCart = bundle.getBoolean("fromCart")
        }
        val context = backButton.context
        // The back and setting buttons both use ActionClickListener and are told apart by the tags
        // 0 and 1.
        backButton.setImageBitmap(BitmapUtils.decodeBitmap(R.drawable.user_order_header_back, context)).also {
            backButton.setOnClickListener(
                ActionClickListener(
                    this,
                    0
                )
            )
        }

        timeView.text = orderNew.order.formatMealTime()

        orderStatusView.text = orderNew.order.title

        val settingContext = settingBtn.context
        settingBtn.setImageBitmap(BitmapUtils.decodeBitmap(R.drawable.user_order_header_menu, settingContext))
        settingBtn.visibility = View.VISIBLE
        settingBtn.setOnClickListener(ActionClickListener(this, 1))

        val orderPayBtn = orderPayBtn
        ViewUtils.setTextShadow(orderPayBtn, false)

        val clicks = ViewClicks.clicks(orderPayBtn)
        // throttleFirst lets the first tap through and drops the others for one second: taps at 0,
        // 0.4 and 1.2 s give two events, at 0 and 1.2 s.
        clicks.throttleFirst(1L, TimeUnit.SECONDS).subscribe(TaggedDispatcher(this, 11) as io.reactivex.Observer<Any>)

        countDownEnabled = true
        // Converts seconds to milliseconds: 900 s gives 900000 ms. This is Int arithmetic, so more
        // than 2147483 s wraps around.
        payTimeoutMillis = orderNew.order.flags.payTimeoutInSec * 1000

        LogUtils.logObject(payTimeoutMillis)
        // Cancels any timer left from an earlier onViewCreated on this instance, so two timers
        // never run at once.
        countDownTimer?.cancel()
        if (payTimeoutMillis > 0) {
            // Type 0 makes the timer drive this fragment's countDownView and its timeout request.
            countDownTimer = PayCountDownTimer(this, payTimeoutMillis.toLong(), tickIntervalMillis.toLong(), 0).start()
        }

        val baseAdapter = MultiTypeAdapter()
        baseAdapter.register(PayItemModel::class.java, MultiTypeBinder(4))
        // Each PayItemModel in payItemList becomes one row of the list.
        baseAdapter.setItems(orderNeedPayInfo.payItemList)
        val paymentListView = paymentListView
        paymentListView.layoutManager = LinearLayoutManager(requireContext())
        paymentListView.adapter = baseAdapter

        // Shows thirdPay, formatted as a price, as the amount still to pay.
        needPayView.setText(getString(R.string.pay_need_pay_already, StringUtils.formatPrice(orderNeedPayInfo.thirdPay)))

        val orderNeedPayInfo = orderNeedPayInfo
        // prePayInfo bundles the same amount with the dialog's item list for the pay request.
        prePayInfo = PrePayInfo(
            orderNeedPayInfo.thirdPay,
            orderNeedPayInfo.payItemListForDialog
        )

        // Coming from the cart skips the tap: the paying row appears and the multi-pay request
        // starts right away.
        if (fromCart) {
            requestActivityCleanup()
            requestMultiPay(-1, prePayInfo, true)
        }
    }
}
