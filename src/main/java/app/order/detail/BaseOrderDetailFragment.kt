/*
 * Abstract base fragment for an order detail screen that shows the order's dishes, its status
 * title and a bottom bar with delete and open-closet buttons. onCreateView builds the binding and
 * onViewReady copies its views into fields. onViewCreated reads the order arguments and sets up
 * the dish list. Each onResume reloads the detail through the subclass's loadOrderDetail and
 * starts a 20-second main-thread interval that onPause disposes. A loaded order arrives through
 * bindOrderNew, which handles deletion, status changes and the closet guide URL before calling
 * runAfterLoad. updateBottomBar and updateOrderStatusText then derive what is shown from orderNew,
 * orderTransaction, isReadyToPay and statusFlag.
 */
package app.order.detail

import android.animation.ValueAnimator
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.animation.AlphaAnimation
import android.view.animation.LayoutAnimationController
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.animation.AnimationUpdateHandler
import app.animation2.MultiTaskAdapter
import app.bill.convert.createLargeShadowBitmap
import app.clicks.postActionOnView
import app.bill.convert.postRunnableOnView
import app.databinding.ClosetGuideBinding
import app.databinding.JoinShowBinding
import app.databinding.TitleBarBinding
import app.di.TitleFragment
import app.dispatch2.ApiException
import app.dispatch2.ModeDispatcher
import app.lambda.SwitchLambda
import app.map2.BottomInsetAction
import app.model.NameEvent
import app.model.OrderModelCancelEvent
import app.model.OrderModelEvent
import app.model.ResetEvent
import app.pay.dialog.AnimatorCallbackListener
import app.ui5.PollOrderPrefs
import app.ui5.ViewFinder
import app.util3.DisplayUtils
import com.lorrara.android.common.MyApplication
import com.lorrara.android.common.beans.ClosetInfo
import com.lorrara.android.common.beans.Order
import com.lorrara.android.common.beans.OrderModel
import com.lorrara.android.common.beans.OrderNew
import com.lorrara.android.common.beans.OrderStatusContainer
import com.lorrara.android.common.beans.OrderTransaction
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.common.utils.StringUtils as StringHelper
import com.lorrara.android.common.utils.ToastHelper
import com.lorrara.android.common.utils.UrlSpan
import com.lorrara.android.common.utils.ViewUtils
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import app.order.detail.DetailPageAction as DetailFragmentAction
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Subclasses supply loadData and loadOrderDetail and may override runAfterLoad to decide when the
 * after-load action runs.
 */
abstract class BaseOrderDetailFragment : TitleFragment() {
    /**
     * Created in onViewCreated from the host activity and attached to the dish RecyclerView there.
     */
    lateinit var dishAdapter: OrderDetailAdapter
    /**
     * Set here only on the first bindOrderNew; later binds compare the new group status against
     * this first value.
     */
    var lastGroupOrderStatus: String? = null
    /**
     * Both stay null until their ViewStub is inflated, because a ViewStub can be inflated only
     * once.
     */
    var loadingView: View? = null
    var networkErrorView: View? = null
    /**
     * Read from the "orderModel" argument in onViewCreated and carried in the order events this
     * class posts.
     */
    lateinit var orderModel: OrderModel
    /**
     * Assigned by bindOrderNew; the status, bottom-bar and reset paths read it, so they must not
     * run before an order is bound.
     */
    lateinit var orderNew: OrderNew
    /**
     * Not assigned in this class, yet updateOrderStatusText reads it when paymentVersion is 1, so
     * it must be set before then.
     */
    lateinit var orderTransaction: OrderTransaction
    lateinit var orderUniqueId: String
    lateinit var bottom_bar: FrameLayout
    /**
     * Built in onCreateView; onViewReady copies its views into the fields below.
     */
    lateinit var binding: JoinShowBinding
    lateinit var closeBtn: ImageView
    lateinit var closetGuideView: LinearLayout
    lateinit var order_detail_dish_item_listView: RecyclerView
    lateinit var order_status_view: TextView
    lateinit var open_closet_btn: TextView
    lateinit var order_delete_btn: TextView
    lateinit var headerImage: ImageView
    /**
     * Filled by bindOrderNew when the meal plan uses a closet and the guide preference is on;
     * updateBottomBar shows the guide only when it is not blank.
     */
    var closetGuideUrl: String? = null
    lateinit var stub_loading_layout: ViewStub
    lateinit var stub_network_error_layout: ViewStub
    lateinit var alertView: TextView
    lateinit var time_view: AppCompatTextView
    lateinit var need_pay_container: FrameLayout
    /**
     * Handle for the interval started in onResume, kept so that onPause can dispose it.
     */
    var statusTimer: Disposable? = null
    val dishList = ArrayList<Any>()
    var isFirstLoad = true
    var isPendingClose: Boolean = false
    var isPendingRefresh: Boolean = false
    /**
     * Read by updateBottomBar to show the bottom bar and the open-closet button; this class never
     * sets it.
     */
    var isReadyToPay: Boolean = false
    /**
     * Last flag passed to updateOrderStatusText; scheduleStatusUpdate repeats it on every call
     * after the first.
     */
    var statusFlag: Boolean = false
    lateinit var back_button: ImageView
    /**
     * Guards onOrderDeleted so that the toast, the timer and the cancel event happen once.
     */
    var isDeleting: Boolean = false
    var isFirstResume: Boolean = false
    /**
     * True until the first scheduleStatusUpdate, which delays the first status text by two
     * seconds.
     */
    var isFirstStatusRun: Boolean = true
    var fromSource: String? = null
    lateinit var setting_btn: ImageView

    /** Whether the order's menu offers a remark and a rating (DetailPageAction's menu); set once the order is loaded. */
    @JvmField
    var remarkEnabled: Boolean = false

    @JvmField
    var ratingEnabled: Boolean = false

    /**
     * When isNamed accepts the event's name, it pops the child back stack and calls
     * setBackNavigation(false).
     */
    fun onEvent(event: NameEvent) {
        if (isNamed(event.name)) {
            childFragmentManager.popBackStack()
            setBackNavigation(false)
        }
    }

    /**
     * Marks the bound order's feedback status as 1; this throws if no order has been bound yet.
     */
    fun onEvent(event: ResetEvent) {
        orderNew.order.feedback.status = 1
    }

    /**
     * Caches the binding's views in fields. onViewCreated reads back_button and setting_btn, so
     * this must have run first.
     */
    override fun onViewReady(view: View) {
        val closetGuide = binding.closetGuide as ClosetGuideBinding
        val titleBar = binding.titleBar as TitleBarBinding
        this.back_button = titleBar.backButton as ImageView
        this.setting_btn = titleBar.settingBtn as ImageView
        this.time_view = titleBar.timeView as AppCompatTextView
        this.order_status_view = titleBar.statusView as TextView
        this.order_detail_dish_item_listView = binding.dishListView as RecyclerView
        this.order_delete_btn = binding.orderDeleteBtn as TextView
        this.open_closet_btn = binding.openClosetBtn as TextView
        this.stub_network_error_layout = binding.stubNetworkErrorLayout as ViewStub
        this.stub_loading_layout = binding.stubLoadingLayout as ViewStub
        val fl = binding.bottomBar as FrameLayout
        this.bottom_bar = fl
        // 50 dp converted to pixels and passed to the inset handler for the bottom bar.
        val safePadding = DisplayUtils.dpToPxInt(50.0f)
        // The insets listener is installed only on API level 35 and above; on lower levels the
        // bottom bar gets no listener.
        if (Build.VERSION.SDK_INT >= 35) {
            ViewCompat.setOnApplyWindowInsetsListener(
                fl,
                BottomInsetAction(fl, safePadding, 3)
            )
        }
        // Fields from the closet guide binding, used by updateBottomBar to show the guide text and
        // post work on the close button.
        closetGuideView = closetGuide.root as LinearLayout
        alertView = closetGuide.alertView as TextView
        closeBtn = closetGuide.closeBtn as ImageView
        this.need_pay_container = binding.needPayContainer as FrameLayout
        headerImage = binding.headerImage as ImageView
    }

    /**
     * Only the view with this id triggers a reload, passing false; other clicks do nothing.
     * showNetworkError registers this fragment as the error view's click listener.
     */
    override fun onViewClicked(view: View) {
        when (view.id) {
            2131362605 -> {
                loadOrderDetail(false)
            }
            else -> {
            }
        }
    }

    /**
     * Replaces whatever fragment sits in the container id. commitAllowingStateLoss does not throw
     * after the state is saved, but then the change can be lost on restore.
     */
    fun addChildFragment(h: Fragment, id: Int) {
        val fm = this.childFragmentManager
        val transaction = fm.beginTransaction()
        transaction.replace(id, h)
        transaction.commitAllowingStateLoss()
    }

    /**
     * Runs at most once per fragment instance. The cancel event is posted right away, while
     * ModeDispatcher runs one second later on the main thread.
     */
    fun onOrderDeleted() {
        if (this.isDeleting) {
            return
        }
        this.isDeleting = true
        order_delete_btn.visibility = View.GONE
        ToastHelper.showToast(2131952247)
        // The one-second timer's subscription is not kept, so onPause does not dispose it.
        Observable.timer(1000L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ModeDispatcher(this, 18))
        postEvent(OrderModelCancelEvent(orderModel))
    }

    /**
     * Animates a value from 1 to 0 for 300 ms and, with one reversed repeat, back to 1, for 600 ms
     * in total. The two handlers receive the callbacks and updates.
     */
    fun startBlinkAnimation() {
        val animator = ValueAnimator.ofFloat(1.0f, 0.0f).apply {
            setRepeatCount(1)
            setRepeatMode(2)
            setDuration(300L)
            addListener(AnimatorCallbackListener(this@BaseOrderDetailFragment, 1))
            addUpdateListener(AnimationUpdateHandler(this@BaseOrderDetailFragment, 2))
        }
        animator.start()
    }

    abstract fun loadData()

    /**
     * By default the action runs at once with true. A null action throws here because of the
     * non-null assertion.
     */
    open fun runAfterLoad(action: SwitchLambda?) {
        action!!.invoke(true)
    }

    /**
     * Does nothing when the loading stub has never been inflated.
     */
    fun hideLoadingView() {
        loadingView?.setVisibility(View.GONE)
    }

    /**
     * Works out from closet state, the delete flag and isReadyToPay which bottom-bar parts are
     * shown, and adds the closet guide text when it applies.
     */
    fun updateBottomBar() {
        val closetInfo: ClosetInfo? = orderNew.closetInfo
        var noneMatch = false
        if (closetInfo != null) {
            val overflow = closetInfo.overflow
            // Finds the first overflow item whose product has one of these four deploy statuses; a
            // null overflow list gives null.
            val any = overflow?.firstOrNull {
                it.product.deployStatus == "DEPLOYED" || it.product.deployStatus == "OVERFLOW" || it.product.deployStatus == "BARCODE_ERROR" || it.product.deployStatus == "UNSTABLE"
            }
            // The closet can be opened while it is not shut and still holds products or placed overflow items.
            if (!closetInfo.isShut && (!closetInfo.productInCloset.isNullOrEmpty() || any != null)) {
                noneMatch = true
            }
        }
        // Example: if the order is not ready to delete, isReadyToPay is true and the closet is
        // shut, the bar and open-closet button show and the delete button hides.
        val isReadyToDelete = orderNew.order.flags.isReadyToDelete
        // The bar hides only when none of deletable, payable or openable holds.
        if ((!isReadyToDelete) && (!this.isReadyToPay) && (!noneMatch)) {
            bottom_bar.visibility = View.GONE
        } else {
            bottom_bar.visibility = View.VISIBLE
        }

        val orderDeleteBtn = this.order_delete_btn
        val visibility: Int = if (isReadyToDelete) {
            View.VISIBLE
        } else {
            View.GONE
        }
        orderDeleteBtn.visibility = visibility

        val openClosetBtn = this.open_closet_btn
        val visibility2 = View.VISIBLE
        val visibility3 = View.GONE
        // The open button shows when the closet can be opened, or when the order is payable and
        // not deletable; if deletable and payable with a shut closet, only delete shows.
        val visibility4: Int = if (noneMatch || (!isReadyToDelete && this.isReadyToPay)) {
            visibility2
        } else {
            visibility3
        }
        openClosetBtn.visibility = visibility4

        // The guide is shown only for an openable closet that has a guide URL.
        if (noneMatch && StringHelper.isNotBlankString(closetGuideUrl)) {
            closetGuideView.visibility = View.VISIBLE
            val take = getString(2131952905)
            val guide = getString(2131952906)
            // The link span covers the first place the "take" string appears in the formatted
            // text, so the format must contain it.
            val format = getString(2131952011, guide, take)
            val start = format.indexOf(take)
            val colorPrimary = ContextCompat.getColor(hostContext, 2131100541)
            val spannedString = SpannableStringBuilder(format)
            val str = closetGuideUrl!!
            // The UrlSpan carries the guide URL, the primary colour and a DetailFragmentAction
            // with index 2.
            spannedString.setSpan(
                UrlSpan(
                    str, colorPrimary, false, DetailFragmentAction(this, 2) as () -> Unit
                ), start, take.length + start, 33
            )
            // LinkMovementMethod makes the span clickable, and a highlight colour of 0 keeps the
            // tapped text from being tinted.
            alertView.movementMethod = LinkMovementMethod.getInstance()
            alertView.text = spannedString
            alertView.setHighlightColor(0)
            // Posts a ViewUpdateTask with index 0 on the close button.
            postRunnableOnView(closeBtn, ViewUpdateTask(this, 0))
        }
    }

    abstract fun loadOrderDetail(z: Boolean)

    /**
     * The first call posts ViewUpdateTask with index 1 after two seconds. Later calls update the
     * text at once with the current statusFlag.
     */
    fun scheduleStatusUpdate() {
        if (this.isFirstStatusRun) {
            this.isFirstStatusRun = false
            order_status_view.postDelayed(ViewUpdateTask(this, 1), 2000L)
        } else {
            updateOrderStatusText(this.statusFlag)
        }
    }

    /**
     * Hides the container and removes the child fragment held in it, if any; with no child it only
     * hides the container.
     */
    fun removeFragmentFromLayout(layout: FrameLayout) {
        layout.setVisibility(View.GONE)
        val fm = getChildFragmentManager()
        val childFragment: Fragment? = fm.findFragmentById(layout.getId())
        if (childFragment != null) {
            val fm2 = getChildFragmentManager()
            val transaction = fm2.beginTransaction()
            transaction.remove(childFragment)
            transaction.commitAllowingStateLoss()
        }
    }

    /**
     * True builds a payment or delivery status text from the bound order; false shows the meal
     * plan name. The result is written only to order_status_view.
     */
    fun updateOrderStatusText(flag: Boolean) {
        // Returns before getString can fail on a fragment with no context.
        if (isDetachedOrRemoved()) {
            LogUtils.logString("isRemovedFromUI, Skip. Otherwise, crash by getString() with Fragment not attached to a context.")
            return
        }
        // Repeating false keeps the shown title; true rebuilds the status text each time, as a reload
        // may bring a new order status.
        if (!flag && !this.statusFlag) {
            return
        }
        this.statusFlag = flag
        var s: String?
        if (flag) {
            val paymentVersion = orderNew.meta.paymentVersion
            var hasUnpay = false
            // hasUnpay and isFinished are computed only for payment version 1. Other versions keep
            // the defaults false and true.
            if (1 == paymentVersion) {
                hasUnpay = orderTransaction.needPay()
            }
            var isFinished = true
            if (1 == paymentVersion) {
                isFinished = orderTransaction.status == "Finished"
            }
            val closetInfo = orderNew.closetInfo
            if (closetInfo != null) {
                val isShut = closetInfo.isShut
            }
            val order: Order = orderNew.order
            var colorResId = 2131100539
            val res: Int
            val groupOrderStatus = order.groupOrderStatus
            // The group order status takes precedence; payment state is checked only for other
            // statuses.
            res = when (groupOrderStatus) {
                "DELETED" -> {
                    colorResId = 2131099750
                    2131952818
                }

                "CORP_CONFIRMED" -> 2131952813
                "ON_THE_WAY" -> 2131952823
                "USER_RECEIVED" -> 2131952834
                else -> when (paymentVersion) {
                    // Version 0 reads the price as an integer string. Example: "0" gives the same
                    // text as a finished payment, while "1200" gives the unpaid text and colour. A
                    // non-numeric price throws NumberFormatException.
                    0 -> {
                        val priceToPay = order.deprecatedInfo.priceToPay
                        if (Integer.parseInt(priceToPay) <= 0) {
                            2131952820
                        } else {
                            colorResId = 2131100557
                            2131952833
                        }
                    }

                    // Version 1: money still owed gives the unpaid text. Otherwise the text
                    // depends on whether the transaction's status is exactly "Finished".
                    1 -> if (!hasUnpay) {
                        if (isFinished) {
                            2131952820
                        } else {
                            2131952827
                        }
                    } else {
                        2131952833
                    }

                    // Version 2: a pay status of "Pending" or "FAILED", in any case, gives the
                    // unpaid text; any other status gives the paid text.
                    2 -> {
                        if (!"Pending".equals(order.payStatus, ignoreCase = true) && !"FAILED".equals(order.payStatus, ignoreCase = true)) {
                            2131952820
                        } else {
                            2131952833
                        }
                    }

                    else -> 0
                }
            }
            // An unknown payment version leaves the resource id at 0, and the view then gets an
            // empty string.
            val orderStatusContainer = OrderStatusContainer(colorResId, res)
            if (orderStatusContainer.getStatusResId() == 0) {
                s = ""
            } else {
                s = getString(orderStatusContainer.getStatusResId())
            }
        } else {
            s = orderNew.order.mealPlan.name
        }
        order_status_view.setText(s)
    }

    /**
     * Hides the error view and inflates the loading stub on first use. Later calls reuse the
     * cached view.
     */
    fun showLoadingView() {
        val view1 = networkErrorView
        if (view1 != null) {
            view1.visibility = View.GONE
        }
        if (loadingView == null) {
            val view = stub_loading_layout.inflate()
            loadingView = view
        }
        val view2 = loadingView
        view2!!.setVisibility(View.VISIBLE)
    }

    /**
     * Inflates the error stub once and makes this fragment its click listener, so a tap reaches
     * onViewClicked.
     */
    fun showNetworkError() {
        hideLoadingView()
        if (networkErrorView == null) {
            val view1 = stub_network_error_layout.inflate()
            networkErrorView = view1
            view1?.setOnClickListener(this)
        }
        val view2 = networkErrorView
        view2?.setVisibility(View.VISIBLE)
    }

    /**
     * Stores the order before the deleted check, so even a deleted order becomes the current
     * orderNew.
     */
    fun bindOrderNew(orderNew: OrderNew) {
        this.orderNew = orderNew
        // A deleted order stops here, so the status event, the guide URL and runAfterLoad are
        // skipped.
        if ("DELETED" == orderNew.order.groupOrderStatus) {
            onOrderDeleted()
            return
        }
        val lastStatus = lastGroupOrderStatus
        if (lastStatus == null) {
            lastGroupOrderStatus = orderNew.order.groupOrderStatus
        } else if (lastStatus != orderNew.order.groupOrderStatus) {
            // Posted whenever the new group status differs from the first one seen.
            postEvent(OrderModelEvent(orderModel))
        }
        // The "show_closet_guide" preference defaults to true. When this check fails,
        // closetGuideUrl keeps any earlier value.
        if (this.orderNew.order.mealPlan.settings.isUseCloset && PollOrderPrefs.getPreferences("db_preference_conf")
                .getBoolean("show_closet_guide", true)
        ) {
            // Each of the two known closet versions maps to its own guide URL; any other version
            // gets an empty string.
            val version = this.orderNew.order.closetInfo.version
            val url =
                if (version == "ONE_STANDARD") "https://guide.example/about/take-food-guide/w1" else if (version == "ONE_LITE") "https://guide.example/about/take-food-guide/ev36" else ""
            closetGuideUrl = url
        }
        // Hands a SwitchLambda with index 4 to runAfterLoad, which subclasses may override.
        runAfterLoad(SwitchLambda(this, 4))
    }

    // Binds the layout's child views; a missing one fails with its resource name.
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        // Each required child is looked up by id, and its absence throws with the resource name.
        val view = inflater.inflate(2131558501, group, false)
        val layout = ViewFinder.findChildViewById(2131361963, view) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131361963))
        val guideView = ViewFinder.findChildViewById<View>(2131362045, view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362045))
        val guideAlertView = ViewFinder.findChildViewById(2131361895, guideView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + guideView.resources.getResourceName(2131361895))
        val guideCloseBtn = ViewFinder.findChildViewById(2131362041, guideView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + guideView.resources.getResourceName(2131362041))
        val closetGuide = ClosetGuideBinding(29, guideView as LinearLayout, guideAlertView, guideCloseBtn)
        val titleView = ViewFinder.findChildViewById<View>(2131362108, view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362108))
        val titleBar = TitleBarBinding.bind(titleView)
        val headerView = ViewFinder.findChildViewById(2131362477, view) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362477))
        val needPayLayout = ViewFinder.findChildViewById(2131362599, view) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362599))
        val openClosetView = ViewFinder.findChildViewById(2131362647, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362647))
        val deleteView = ViewFinder.findChildViewById(2131362673, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362673))
        val listView = ViewFinder.findChildViewById(2131362675, view) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362675))
        val loadingStub = ViewFinder.findChildViewById(2131362944, view) as ViewStub?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362944))
        val networkErrorStub = ViewFinder.findChildViewById(2131362945, view) as ViewStub?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362945))
        // Looked up only to check that it exists; it is not stored in the binding.
        ViewFinder.findChildViewById(2131362988, view) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362988))
        val root = view as RelativeLayout
        binding = JoinShowBinding(
            root, layout, closetGuide, titleBar, headerView, needPayLayout, openClosetView,
            deleteView, listView, loadingStub, networkErrorStub, 2
        )
        return root
    }

    /**
     * Does nothing once detached. A missing order shows a toast. The network error screen appears
     * only if no order has ever been bound, so shown content stays after a failed reload.
     */
    fun onError(e: Throwable) {
        if (isDetachedOrRemoved()) {
            return
        }
        if (e is ApiException && "ORDER_NOT_FOUND" == e.errorMessage) {
            ToastHelper.showToastMessage(MyApplication.getStringOrEmpty(2131952248))
        }
        if (!this::orderNew.isInitialized) {
            showNetworkError()
            return
        }
        return
    }

    /**
     * Stops the status interval while paused; a null or already disposed timer is left alone.
     */
    override fun onPause() {
        super.onPause()
        if (statusTimer == null || statusTimer!!.isDisposed()) {
            return
        }
        statusTimer!!.dispose()
    }

    /**
     * Every resume reloads the detail and starts a fresh interval. The first tick comes 20 seconds
     * later and ticks are delivered on the main thread.
     */
    override fun onResume() {
        super.onResume()
        loadOrderDetail(false)
        val timer = Observable.interval(20L, 20L, TimeUnit.SECONDS, Schedulers.computation())
        statusTimer = timer.observeOn(AndroidSchedulers.mainThread())
            .subscribe(MultiTaskAdapter(this, 16), Functions.ON_ERROR_MISSING)
    }

    /**
     * Gives the back and settings buttons shadowed icons and attaches DetailFragmentAction with
     * indexes 0 and 1 through postActionOnView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val imageView = this.back_button
        val context1 = imageView.getContext()
        val largeShadowBitmap = createLargeShadowBitmap(2131231438, context1)
        imageView.setImageBitmap(largeShadowBitmap)
        val imageView2 = this.back_button
        val listener = DetailFragmentAction(this, 0)
        postActionOnView(imageView2, listener)
        val imageView3 = this.setting_btn
        val context2 = imageView3.getContext()
        val largeShadowBitmap2 = createLargeShadowBitmap(2131231348, context2)
        imageView3.setImageBitmap(largeShadowBitmap2)
        val imageView4 = this.setting_btn
        val listener2 = DetailFragmentAction(this, 1)
        postActionOnView(imageView4, listener2)
        // requireArguments throws if no arguments were set. "orderModel" must hold a serializable
        // OrderModel and "orderUniqueId" a non-null string, or the casts fail; "from" is optional.
        val args = requireArguments()
        val serializable = args.getSerializable("orderModel")
        orderModel = serializable as OrderModel
        orderUniqueId = args.getString("orderUniqueId") as String
        fromSource = args.getString("from")
        val context3 = getActivity()
        // The non-null assertion fails if the fragment is not attached to an activity.
        dishAdapter = OrderDetailAdapter(context3!!)
        val dishListView = this.order_detail_dish_item_listView
        // Items fade in over 5000 ms. A delay of 0 starts all items together, so the order setting
        // has no visible effect.
        val layoutAnimation = LayoutAnimationController(
            AlphaAnimation(0.0f, 1.0f).apply { duration = 5000 }, 0.0f
        ).apply { order = 0 }
        dishListView.setLayoutAnimation(layoutAnimation)
        dishListView.setLayoutManager(LinearLayoutManager(dishListView.getContext()))
        dishListView.setAdapter(dishAdapter)
        // For the "batch_pay" source the time and title are not filled here.
        if ("batch_pay" != this.fromSource) {
            val titleTime = orderModel.getTitleTime()
            time_view.setText(titleTime)
            val title = orderModel.getTitle()
            order_status_view.setText(title)
        }
        ViewUtils.setTextShadow(this.order_delete_btn, false)
        ViewUtils.setTextShadow(open_closet_btn, false)
    }

}
