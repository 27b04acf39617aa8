/*
 * Shows the result of a scan-to-pay order (status, price, restaurant, paid time, item list and
 * bill number) on a flip card inside a sliding-up panel. The fragment arguments choose how data
 * arrives. A serialized ScanPayResultModel is bound directly. A dine-in order number is loaded by
 * zipping two requests, and any other order number is fetched from the sync endpoint. The dine-in
 * path falls back to sync on a null result or an error, and every successful path ends in
 * bindResult. The host must assign slidingUpPanelLayout before onViewCreated, since that method
 * and onDestroy use it.
 */
package app.orders.view

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cart.remark.MultiTypeBinder
import app.bill.convert.createLargeShadowBitmap
import app.lorrara.model.DiningType
import app.di.BaseLayoutFragment
import me.drakeet.multitype.MultiTypeAdapter
import app.model.NameEvent
import app.net.LorraraException
import app.net.LorraraObserver
import io.reactivex.Single as Observables
import app.tagged.ScanPayResultBinding
import app.ui5.UrlUtils as DineInApi
import app.ui5.RequestHelper
import com.lorrara.android.common.api.requests.LorraraRequest
import com.lorrara.android.common.beans.PayItemModelNew
import com.lorrara.android.common.beans.PayItemModelNewDivider
import com.lorrara.android.common.beans.RefundStatus
import com.lorrara.android.common.beans.ScanPayResultModel
import com.lorrara.android.common.utils.DateUtils2
import com.lorrara.android.common.utils.StringUtils
import com.lorrara.android.common.views.FlipLayout
import com.lorrara.android.common.views.FlipMarker
import com.lorrara.android.common.views.ScanPayResultLayout
import com.lorrara.android.v4.CustomerServiceActivity
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class ScanPayResultFragment : BaseLayoutFragment(), FlipMarker {

    /**
     * Parent of scope, so cancelling it in onDestroy cancels every coroutine launched in scope.
     */
    private val job = Job()
    val scope = CoroutineScope(Dispatchers.Main + job)
    /**
     * Read by the handle and more-info click listeners to choose between expanding and collapsing
     * the panel; nothing in this class writes it, so it stays false unless set from outside.
     */
    var isShowing: Boolean = false

    /** Set by the FlipLayout while a flip runs. */
    @JvmField
    var isFlipping = false

    // Assigned from outside this fragment
    lateinit var slidingUpPanelLayout: SlidingUpPanelLayout
    lateinit var flipLayout: FlipLayout
    private lateinit var frontLayout: ScanPayResultLayout
    private lateinit var backLayout: ScanPayResultLayout

    private lateinit var scrollView: ScrollView
    private lateinit var handleView: ImageView
    private lateinit var priceView: AppCompatTextView
    private lateinit var statusView: TextView
    private lateinit var restaurantView: TextView
    private lateinit var payTimeView: TextView
    private lateinit var moreInfoView: TextView
    private lateinit var recyclerView: RecyclerView
    private lateinit var orderNoView: TextView
    private lateinit var backView: TextView
    private lateinit var customerServiceView: TextView
    lateinit var loadingView: FrameLayout
    private lateinit var binding: ScanPayResultBinding

    override fun createCustomView(inflater: LayoutInflater, parent: ViewGroup?): View {
        val scanPayResultBinding = ScanPayResultBinding.inflate(inflater, parent, false)
        binding = scanPayResultBinding
        return scanPayResultBinding.root
    }

    /**
     * Copies the bound views into fields; the loaders, bindResult and the click setup all read
     * these fields, so they must be assigned first.
     */
    override fun onViewReady(view: View) {
        flipLayout = binding.flipLayout
        handleView = binding.handleIv
        scrollView = binding.scrollView
        frontLayout = binding.frontLayout
        backLayout = binding.backLayout
        priceView = binding.priceTv
        restaurantView = binding.restaurantNameTv
        payTimeView = binding.payTimeTv
        moreInfoView = binding.moreInfoTv
        recyclerView = binding.recyclerView
        orderNoView = binding.orderNoTv
        backView = binding.returnTv
        loadingView = binding.loadingFl
        statusView = binding.statusTv
        // The cast throws ClassCastException if that view in the included layout is not a
        // TextView.
        customerServiceView = binding.bottom2Layout.customerService as TextView
    }

    /**
     * Zipping makes the callback run only once both requests succeed; an error from either one
     * goes to the error lambda, which falls back to syncOrder.
     */
    private fun loadDineInOrder(orderNo: String) {
        showLoading(true)
        Observables.zip(
            DineInApi.requestOrder(orderNo),
            DineInApi.requestOrderDetail(orderNo)
        ) { orderModel, orderDetailModel -> Pair(orderModel, orderDetailModel) }
            .subscribe({ (orderModel, orderDetailModel) ->
                if (orderModel != null && orderDetailModel != null) {
                    // Only orderModel is bound, while orderDetailModel only has to be non-null for
                    // this branch; the loading view is hidden directly.
                    bindResult(ScanPayResultModel(orderModel).apply { isDineIn = true })
                    loadingView.visibility = View.GONE
                } else {
                    syncOrder(orderNo, null)
                }
            }, { syncOrder(orderNo, null) })
    }

    fun showLoading(show: Boolean) {
        loadingView.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showInfo(message: String?) {
        if (message != null) showToast(message)
    }

    fun syncOrder(orderNo: String, retry: Int?) {
        showLoading(true)
        // A null retry adds nothing, and retry 2 appends "?retry=3"; for order "A1" with no retry
        // the URL is "/user/order/A1/sync".
        val retryParam = if (retry == null) "" else "?retry=${retry + 1}"
        val url = String.format("/user/order/%s/sync", orderNo) + retryParam
        val request = LorraraRequest(4, false)
        request.silent = true
        RequestHelper.get(request, url) { json ->
            ScanPayResultModel.fromJson(json)
        }.subscribe(object : LorraraObserver<ScanPayResultModel>() {
            override fun onSuccess(t: ScanPayResultModel) {
                showLoading(false)
                bindResult(t)
            }

            // Hides the loading view and toasts the message; a null message shows nothing because
            // showInfo skips it.
            override fun onFailure(throwable: LorraraException) {
                showLoading(false)
                showInfo(throwable.message)
            }
        })
    }

    fun bindResult(orderResultModel: ScanPayResultModel) {
        // Picks one of two status strings: the first when qrPayStatus is AllRefund, the second for
        // any other status.
        statusView.setText(if (orderResultModel.qrPayStatus == RefundStatus.AllRefund) 2131952993 else 2131952874)
        priceView.text = StringUtils.formatPrice(orderResultModel.totalPriceInCent)
        restaurantView.text = orderResultModel.restaurantName
        // Formats the paid time as year.month.day followed by 24-hour hours and minutes.
        payTimeView.text = DateUtils2.formatTimestamp(orderResultModel.paidTime, "yyyy.MM.dd HH:mm")
        val moreInfoBitmap = createLargeShadowBitmap(2131231373, moreInfoView.context)
        moreInfoView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, BitmapDrawable(moreInfoView.resources, moreInfoBitmap), null)
        // Expands the panel first if it is not showing, then flips to the back; the back button
        // flips with true, the reverse direction.
        moreInfoView.setOnClickListener {
            if (!isShowing) {
                slidingUpPanelLayout.panelState = SlidingUpPanelLayout.PanelState.EXPANDED
            }
            flipLayout.flipVertical(false)
        }
        // Layout manager and adapter are rebuilt on every bindResult call, so a rebind replaces
        // the list instead of appending to it.
        recyclerView.layoutManager = LinearLayoutManager(activity)
        val adapter = MultiTypeAdapter()
        // The list mixes dividers and pay items, and each is drawn by the binder registered for
        // its class.
        adapter.register(PayItemModelNewDivider::class.java, MultiTypeBinder(8))
        adapter.register(PayItemModelNew::class.java, MultiTypeBinder(9))
        adapter.items = orderResultModel.scanPayResultList
        recyclerView.adapter = adapter
        orderNoView.text = orderResultModel.billNumber
        val returnBitmap = createLargeShadowBitmap(2131231372, backView.context)
        backView.setCompoundDrawablesRelativeWithIntrinsicBounds(BitmapDrawable(backView.resources, returnBitmap), null, null, null)
        backView.setOnClickListener {
            flipLayout.flipVertical(true)
        }
    }

    /**
     * Cancelled here and restarted in onResume, so both card animators run only while the fragment
     * is resumed.
     */
    override fun onPause() {
        super.onPause()
        frontLayout.animator.cancel()
        backLayout.animator.cancel()
    }

    override fun onResume() {
        super.onResume()
        frontLayout.animator.start()
        backLayout.animator.start()
    }

    override fun getLayoutResId() = 2131558553

    /**
     * Only events whose name passes isNamed open the dialog. Confirming finishes the host
     * activity, and the other button only dismisses. Each !! throws if the dialog layout lacks
     * that id.
     */
    fun onEvent(event: NameEvent) {
        if (isNamed(event.name)) {
            val activity = activity
            if (activity != null) {
                val onConfirm = { activity.finish() }
                val dialog = Dialog(activity)
                dialog.setContentView(2131558468)
                // A transparent window background leaves only the dialog layout's own drawing
                // visible.
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.findViewById<TextView>(2131363017)!!.setText(2131952955)
                dialog.findViewById<View>(2131362639)!!.setOnClickListener {
                    onConfirm()
                    dialog.dismiss()
                }
                dialog.findViewById<View>(2131361984)!!.setOnClickListener { dialog.dismiss() }
                dialog.show()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers this fragment as the flip listener through FlipMarker and fixes the flip
        // direction to horizontal.
        flipLayout.onFlipListener = this
        flipLayout.flipDirection = FlipLayout.FlipDirection.HORIZONTAL
        // With no arguments nothing is loaded and the loading view keeps its current visibility.
        arguments?.let {
            val orderNo = it.getString("orderNo")
            // Without an order number the serialized model is required; the cast throws if the
            // "ScanPayResultModel" key is missing.
            if (orderNo == null) {
                val orderResultModel = it.getSerializable("ScanPayResultModel") as ScanPayResultModel
                bindResult(orderResultModel)
                loadingView.visibility = View.GONE
            } else {
                // A missing orderType is treated as an empty string, so it takes the sync path.
                if ((it.getString("orderType")
                                ?: "") == DiningType.DineIn.value) {
                    loadDineInOrder(orderNo)
                } else {
                    syncOrder(orderNo, null)
                }
            }
        }
        handleView.setOnClickListener {
            if (isShowing) {
                slidingUpPanelLayout.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
            } else {
                slidingUpPanelLayout.panelState = SlidingUpPanelLayout.PanelState.EXPANDED
            }
        }
        // Lets the panel hand drag gestures to the scroll view; onDestroy clears this again.
        slidingUpPanelLayout.setScrollableView(scrollView)
        customerServiceView.setOnClickListener {
            startActivity(Intent(baseActivity, CustomerServiceActivity::class.java))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing it stops the panel from keeping a reference to this fragment's scroll view
        // after destruction.
        slidingUpPanelLayout.setScrollableView(null)
        job.cancel()
    }
}
