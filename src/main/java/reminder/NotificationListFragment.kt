/*
 * Shows the user's notification list with pull-to-refresh, an empty view, a network error view and
 * a progress overlay. createCustomView inflates the layout and builds binding,
 * onContentViewCreated copies its views into the lateinit fields, and onViewCreated wires the
 * list, adapter, toolbar and refresh listener before the first load. loadNotifications zips three
 * requests into one NotificationModelWrapper and hands it to NotificationRefreshObserver; account
 * toggles, pause events and each resume reload silently. Removing a notification updates the
 * adapter and the posted unread count and sends a read request, while showBillDetail turns a Bill
 * into a detail fragment that is opened by posting a TargetEvent.
 */
package reminder

import io.reactivex.SingleObserver
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.appbar.AppBarLayout
import com.lorrara.android.R
import com.lorrara.android.common.api.requests.NotificationTokenRequest as MarkReadParams
import com.lorrara.android.common.api.requests.LorraraRequest
import com.lorrara.android.common.api.requests.ResponseMapper
import com.lorrara.android.common.api.requests.ResponseAdapter as ResponseMappers
import com.lorrara.android.common.beans.Bill
import com.lorrara.android.common.beans.BillDetailModel
import com.lorrara.android.common.beans.NotificationModel
import com.lorrara.android.common.beans.NotificationModelWrapper
import com.lorrara.android.common.beans.PayItemModelNew
import com.lorrara.android.common.utils.StringUtils
import com.lorrara.android.common.utils.ViewUtils
import com.lorrara.android.common.views.EmptyRecyclerView
import com.lorrara.android.common.views.LinearDividerDecoration
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout

import app.balance.BillDetailFragment3
import app.balance.CorpBillDetailFragment
import balance.LayoutFakeProgressBinding
import app.balance.BindingSpec as ParamsBuilder
import app.balance.RestaurantBillDetailFragment
import app.di.AccountSession
import app.di.BaseFragment
import app.di.CollapsingToolbarFragment
import app.animation2.MultiTaskAdapter
import app.animation2.TaggedDispatcher
import ui.compose.ClickDispatcher
import app.bill.convert.NoticeMergeObserver.Companion.CORP_NOTICE_MERGER as NoticeListParser
import app.bill.convert.toBillDetailModel
import errorviews.LayoutNetworkErrorBinding
import app.model.CountEvent
import app.model.PauseEvent
import app.model.TargetEvent
import events.ToggleAccountEvent
import layouts.LayoutEmptyBinding
import app.caldenor.TaggedCallback
import menus.MenuActionClickListener
import io.reactivex.Single
import app.ui5.createSuffixFlowOnce
import app.ui5.ViewFinder
import app.util3.DisplayUtils
import com.lorrara.android.common.utils.StringUtils as StringChecks
import viewbinding.FragmentNotificationBinding

class NotificationListFragment : CollapsingToolbarFragment() {
    /**
     * These lateinit views are assigned in onContentViewCreated and onViewCreated, and reading one
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var notificationList: EmptyRecyclerView
    lateinit var emptyView: TextView
    lateinit var emptyLayout: FrameLayout
    lateinit var networkErrorView: FrameLayout
    lateinit var refreshLayout: SwipyRefreshLayout
    lateinit var notificationListAdapter: NotificationAdapter
    lateinit var fakeProgressDialog: RelativeLayout
    /**
     * Read from the "corpNoticeId" argument in onViewCreated; it stays null when that argument or
     * the whole arguments bundle is absent.
     */
    var corpNoticeId: String? = null
    var notifications = ArrayList<NotificationModel>()
    /**
     * Unread count published as CountEvent.count by postUnreadCount; removeNotification lowers it
     * by one on every call.
     */
    var pendingCount = 0
    var selectedItems: List<NotificationModel> = ArrayList()
    lateinit var appBarLayout: AppBarLayout
    var loadedPageStatus: NotificationModelWrapper.PageStatus? = null
    var lastPageStatus: NotificationModelWrapper.PageStatus? = null
    var hasMore: Boolean = false
    lateinit var binding: FragmentNotificationBinding

    /**
     * An account switch or a pause event triggers a silent reload that does not show the progress
     * overlay.
     */
    fun onEvent(event: ToggleAccountEvent) {
        loadNotifications(true)
    }

    fun onEvent(event: PauseEvent) {
        loadNotifications(true)
    }

    /**
     * cleanupActivity hides the progress overlay and requestActivityCleanup shows it;
     * loadNotifications calls the latter only for non-refresh loads.
     */
    override fun cleanupActivity() {
        fakeProgressDialog.visibility = View.GONE
    }

    override fun requestActivityCleanup() {
        fakeProgressDialog.visibility = View.VISIBLE
    }

    /**
     * Reads binding, so createCustomView must already have assigned it. The views taken from it
     * back the lateinit fields that onViewCreated and loadNotifications use.
     */
    override fun onContentViewCreated(view: View) {
        val emptyBinding = binding.emptyLayout as LayoutEmptyBinding
        super.onContentViewCreated(view)

        appBarLayout = view.findViewById<View>(R.id.appBarLayout) as AppBarLayout
        notificationList = binding.notificationList as EmptyRecyclerView
        networkErrorView = (binding.networkErrorLayout as LayoutNetworkErrorBinding).root as FrameLayout
        refreshLayout = binding.refreshLayout as SwipyRefreshLayout
        fakeProgressDialog = (binding.progressLayout as LayoutFakeProgressBinding).root as RelativeLayout
        emptyView = emptyBinding.emptyText
        emptyLayout = emptyBinding.emptyContainer
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_notification
    }

    // A refresh reloads silently; any other load shows the progress overlay.
    fun loadNotifications(isRefresh: Boolean) {
        // Hides any earlier network error before the new attempt starts.
        networkErrorView.visibility = View.GONE
        if (!isRefresh) {
            requestActivityCleanup()
        }

        // Single.zip waits for all three requests and merges their results through
        // NoticeListParser. If any one of them fails, the observer receives an error instead of a
        // partial list.
        val context = requireContext()
        Single.zip(
            LorraraRequest.checkPollEvent(),
            LorraraRequest.requestUnreadNotifications(0, context),
            createSuffixFlowOnce(LorraraRequest(0), "/notification/listUserNotification", ParamsBuilder(null, 10)),
            NoticeListParser as io.reactivex.functions.Function3<Any, Any, Any, NotificationModelWrapper>
        ).subscribe(NotificationRefreshObserver(this, isRefresh))
    }

    fun removeNotification(notificationModel: NotificationModel) {
        // The count drops and is posted even when the item is no longer in the adapter.
        pendingCount--
        postUnreadCount()

        val adapter = notificationListAdapter
        // indexOf matches by equals. Example: with items [a, b, c], removing b gives index 1, the
        // list becomes [a, c], and one row at position 1 is animated out.
        val index = adapter.items.indexOf(notificationModel)
        if (index >= 0) {
            adapter.items.removeAt(index)
            adapter.notifyItemRangeRemoved(index, 1)
        }

        // Types other than "consume" and "refund" are marked read by their string id on one
        // endpoint. Those two types use /notification/read with the device id, the token and a
        // numeric id.
        if (notificationModel.type != "consume" && notificationModel.type != "refund") {
            val id = notificationModel.id
            createSuffixFlowOnce(LorraraRequest(0), "/notification/markUserNotificationRead", ParamsBuilder(id, 11))
                .map(ResponseMappers.DEFAULT)
                .subscribe(TaggedDispatcher(this, 4) as SingleObserver<Any?>)
            return
        }
        val context = context
        val id = notificationModel.id
        // parseInt throws NumberFormatException for a non-numeric id, and then no read request is
        // sent.
        val notificationId = Integer.parseInt(id)
        val session = AccountSession.getInstance(context)
        val token = session.token
        val deviceId = session.deviceId()
        createSuffixFlowOnce(LorraraRequest(19), "/notification/read", MarkReadParams(deviceId, token, notificationId))
            .map(ResponseMapper(9))
            .subscribe(MultiTaskAdapter(this, 10) as SingleObserver<Any?>)
    }

    override fun onViewReady(rootView: View?) {
    }

    fun showBillDetail(model: Bill) {
        // Picks the detail screen in priority order: v3 data first, then v2 data, then a non-empty
        // restaurantName, and otherwise the corporate bill screen.
        val fragment: BaseFragment = if (model.v3 != null) {
            val billV3 = model.v3!!
            val detailModel = BillDetailModel()
            detailModel.isLegacy = false
            detailModel.billSource = billV3.billSource
            detailModel.type = billV3.type
            detailModel.createTime = billV3.transactionTime
            detailModel.label = billV3.label
            detailModel.isShowPrice = true
            detailModel.transOrderV3 = billV3.transOrder
            // Splits the content by isDiscount, so false entries are charged items and true
            // entries are discounts. Either group may be absent, which leaves that lookup null and
            // skips its loop.
            val contentMap = billV3.contentList.groupBy { it.isDiscount }
            val details = ArrayList<PayItemModelNew>()
            val singlePriceList = contentMap[false]
            var totalPrice = 0
            // Example: charged items of 1200 and 300 cents give totalPrice 1500. Each item is
            // formatted for its own row, and the sum is formatted once for the total.
            singlePriceList?.forEach {
                totalPrice += it.amountInCent
                val priceStr = StringUtils.formatPrice(it.amountInCent)
                details.add(PayItemModelNew(it.name, priceStr))
            }
            detailModel.detailList = details
            detailModel.totalPrice = StringUtils.formatPrice(totalPrice)
            val discountPriceList = contentMap[true]
            var totalDiscountPrice = 0
            discountPriceList?.let { discounts ->
                detailModel.isDiscount = true
                detailModel.discountDetailList = ArrayList()
                discounts.forEach {
                    totalDiscountPrice += it.amountInCent
                    // Discounts are listed with the sign of amountInCent flipped, but they are
                    // added to totalDiscountPrice unflipped.
                    val priceStr = StringUtils.formatPrice(-it.amountInCent)
                    detailModel.discountDetailList.add(PayItemModelNew(it.name, priceStr))
                }
            }
            // Example: totalPrice 1500 and one discount of 200 give formatPrice(1700). With no
            // discounts, orderPrice equals the total and isDiscount stays unset.
            val orderPriceStr = StringUtils.formatPrice(totalPrice + totalDiscountPrice)
            detailModel.orderPrice = orderPriceStr
            val f = BillDetailFragment3()
            val b = Bundle()
            b.putSerializable("BillDetailModel", detailModel)
            f.arguments = b
            f
        } else if (model.v2 != null) {
            // v2 data is converted by toBillDetailModel and shown on the same screen as v3, under
            // the same "BillDetailModel" key.
            val detailModel = model.v2!!.toBillDetailModel()
            val f = BillDetailFragment3()
            val b = Bundle()
            b.putSerializable("BillDetailModel", detailModel)
            f.arguments = b
            f
        } else if (StringChecks.isNotEmpty(model.restaurantName)) {
            // Bills with neither v3 nor v2 data are passed whole under the "Bill" key.
            val b = Bundle()
            b.putSerializable("Bill", model)
            RestaurantBillDetailFragment().also {
                it.arguments = b
            }
        } else {
            val b = Bundle()
            b.putSerializable("Bill", model)
            CorpBillDetailFragment().also {
                it.arguments = b
            }
        }
        // The chosen fragment is not shown here; it is only posted inside a TargetEvent.
        postEvent(TargetEvent(fragment))
    }

    override fun createCustomView(inflater: LayoutInflater, parent: ViewGroup): View? {
        val view = inflater.inflate(R.layout.fragment_notification, parent, false)
        // Binds the child views by hand; the first id that is missing gets reported.
        var missingId = R.id.fake_progress_dialog
        // missingId is advanced just before each lookup, so a failed lookup still names its own
        // view. The lookups run in this order: progress overlay, empty layout, network error,
        // list, swipe container.
        val progressRoot = ViewFinder.findChildViewById<View>(R.id.fake_progress_dialog, view)
        if (progressRoot != null) {
            val progressBinding = LayoutFakeProgressBinding.bind(progressRoot)
            missingId = R.id.layout_empty
            val emptyRoot = ViewFinder.findChildViewById<View>(R.id.layout_empty, view)
            if (emptyRoot != null) {
                val emptyBinding = LayoutEmptyBinding.bind(emptyRoot)
                missingId = R.id.layout_network_error
                val errorRoot = ViewFinder.findChildViewById<View>(R.id.layout_network_error, view)
                if (errorRoot != null) {
                    val errorBinding = LayoutNetworkErrorBinding.bind(errorRoot)
                    missingId = R.id.list_notification
                    val list = ViewFinder.findChildViewById(R.id.list_notification, view) as EmptyRecyclerView?
                    if (list != null) {
                        missingId = R.id.swipeContainer
                        val swipe = ViewFinder.findChildViewById(R.id.swipeContainer, view) as SwipyRefreshLayout?
                        if (swipe != null) {
                            // The inflated root must be a FrameLayout, because it becomes
                            // binding's root and the returned view.
                            val root = view as FrameLayout
                            binding = FragmentNotificationBinding(
                                root,
                                progressBinding,
                                emptyBinding,
                                errorBinding,
                                list,
                                swipe,
                                3
                            )
                            return root
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the id is turned into its resource name for
        // the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    fun postUnreadCount() {
        val count = pendingCount
        val event = CountEvent()
        event.count = count
        postEvent(event)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.notifications, menu)
    }

    /**
     * Every menu item opens ReminderFragment no matter which one was chosen, and the selection is
     * always reported as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        postEvent(TargetEvent(ReminderFragment()))
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The menu must contain switch_pause with an action view that holds title_pause; otherwise
        // the cast to TextView throws.
        val switchItem = menu.findItem(R.id.switch_pause)
        switchItem.isVisible = true
        val actionView = switchItem.actionView
        val title = actionView?.findViewById<TextView>(R.id.title_pause) as TextView
        ViewUtils.setTextShadow(title, false)
        switchItem.actionView?.setOnClickListener(MenuActionClickListener(this, switchItem, 1))
    }

    override fun onResume() {
        super.onResume()
        // Each resume reloads silently. Together with the load at the end of onViewCreated, the
        // first display issues one overlay load and one silent load.
        loadNotifications(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitleResId(R.string.notification_center)
        baseActivity.delegate.setSupportActionBar(toolbar)
        val titleBar = toolbar
        if (titleBar != null) {
            // Indents the toolbar's content by 60 dp at the start edge, converted to pixels for
            // the device.
            val size = DisplayUtils.dpToPxInt(60f)
            titleBar.setContentInsetsRelative(size, 0)
        }
        setHasOptionsMenu(true)

        corpNoticeId = arguments?.getString("corpNoticeId")

        emptyView.text = getString(R.string.empty_notification_list)
        notificationList.layoutManager = LinearLayoutManager(requireContext())
        // An index of -1 appends the divider after any decorations already present.
        notificationList.addItemDecoration(
            LinearDividerDecoration(
                context,
                R.drawable.list_divider
            ),
            -1
        )

        notificationList.setEmptyView(emptyLayout)

        val adapter = NotificationAdapter(context)
        notificationListAdapter = adapter
        adapter.listener = this
        notificationList.adapter = adapter

        val p = appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        // The drag callback is installed only when the app bar already has a behavior, and the
        // cast requires that behavior to be an AppBarLayout.Behavior.
        p.behavior?.let { bar ->
            val behavior = bar as AppBarLayout.Behavior
            behavior.setDragCallback(NoticeScrollBehavior(this))
        }

        refreshLayout.setColorSchemeColors(*resources.getIntArray(R.array.colorPrimary))
        refreshLayout.setProgressBackgroundColor(R.color.lorrara_light)
        // Swipe gestures are handled by a TaggedCallback tagged 9 on this fragment.
        refreshLayout.setOnRefreshListener(TaggedCallback(this, 9) as SwipyRefreshLayout.OnRefreshListener)

        // The first load shows the progress overlay. Taps on the network error view go to
        // ClickDispatcher tagged 3.
        loadNotifications(false)
        networkErrorView.setOnClickListener(ClickDispatcher(this, 3))
    }
}
