/*
 * Shows one day of a calendar in a RecyclerView: the calendar items for the Date in date, plus a
 * cafeteria card when that date is today. onViewCreated reads the date from arguments, sets up the
 * list and adapter, and calls loadData unless the user is a pure individual user. loadData zips a
 * calendar-items request with a cafeteria request (or a local Single on other days) and hands the
 * zipped result to CalendarDataLoader, which feeds showItems. Event handlers reload only when the
 * event concerns this page's date. onResume requires a CalendarPagerFragment parent and registers
 * the page with it.
 */
package app.calendar2

import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.cart.remark.MultiTypeBinder
import app.order.detail.DefaultValueCallable
import com.lorrara.android.R
import com.lorrara.android.common.api.requests.ClosetCodeRequest
import com.lorrara.android.common.api.requests.LorraraRequest
import com.lorrara.android.common.api.requests.ReminderResultCallback
import com.lorrara.android.common.api.requests.ResponseAdapter
import com.lorrara.android.common.api.requests.TokenOrCaptchaRequest
import com.lorrara.android.common.beans.CalendarItem
import com.lorrara.android.common.beans.GroupData
import com.lorrara.android.common.beans.MyCafeteria
import com.lorrara.android.common.beans.OrderModel
import com.lorrara.android.common.utils.DateUtils2
import com.lorrara.android.common.views.EmptyRecyclerView
import com.lorrara.android.common.views.LinearDividerDecoration
import app.di.BaseFragment2
import app.di.AccountSession
import app.util3.DisplayUtils
import app.model.CalendarEvent
import app.model.CalendarItemEvent
import app.model.CollapseEvent
import app.model.DateEvent
import app.model.DismissEvent
import app.model.GroupEvent
import app.model.OrderModelCancelEvent
import app.model.OrderModelDetailEvent
import app.model.OrderModelEvent
import app.model.OrderModelFlagEvent
import app.feedback.ClickHandler
import app.ui6.ViewClicks
import me.drakeet.multitype.MultiTypeAdapter
import me.drakeet.multitype.Items
import app.vector.BoolSingle
import io.reactivex.Single
import app.ui5.CollectionUtils2
import shared.Di
import app.dispatch2.ApiCache
import viewutils.CommonUtils
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Date

class CalendarDayFragment : BaseFragment2() {
    
    /**
     * Compared with date in autoSelectItem and sent in the DateEvent that showItems posts.
     */
    @JvmField var calendar: java.util.Calendar? = null
    /**
     * Passed to the calendar-items request; set from a GroupEvent or from cached GroupData.
     */
    var corps: List<*>? = null
    @JvmField var date: java.util.Date? = null
    @JvmField var adapter: MultiTypeAdapter? = null
    var tipView: View? = null
    @JvmField var recyclerView: EmptyRecyclerView? = null
    var pureIndividualView: View? = null
    @JvmField var myCafeteria: MyCafeteria? = null
    var loadingView: View? = null
    @JvmField var emptyView: View? = null
    var deliveryView: View? = null
    var swipeRefresh: SwipeRefreshLayout? = null
    /**
     * showItems runs autoSelectItem only when both this and autoSelect are true, then resets this
     * so the selection happens once.
     */
    @JvmField var pendingLoad = false
    /**
     * Matched against each item's openingTime.uniqueId in autoSelectItem.
     */
    @JvmField var openingTimeUniqueId: String? = null
    @JvmField var autoSelect = false
    /**
     * Read by reloadItems, which either shows these items or sends them with the status check.
     */
    var loadedItems: MutableList<CalendarItem>? = null
    /**
     * Saved to and restored from instance state under "calendar_item".
     */
    var selectedItem: CalendarItem? = null
    var placeholderView: View? = null
    /**
     * The list currently shown; its size decides in showItems between a full rebind and an
     * in-place replace.
     */
    var items: MutableList<CalendarItem>? = null
    var emptyTextView: TextView? = null
    /**
     * Set by handleOrderModel and cleared by the next same-size showItems, which uses it to find
     * the one item to replace.
     */
    var cartKey: String? = null

    /**
     * Detail and cancel events both reload only when the order falls on this page's date, through
     * handleOrderModel.
     */
    fun onEvent(event: OrderModelDetailEvent) {
        handleOrderModel(event.orderModel)
    }

    fun onEvent(event: OrderModelCancelEvent) {
        handleOrderModel(event.orderModel)
    }

    fun onEvent(event: OrderModelFlagEvent) {
        // A true flag reloads whatever the date, hiding the list and showing the loading view
        // first (z2 false); false goes through the date check.
        if (event.flag) {
            loadData(true, false, null)
        } else {
            handleOrderModel(event.orderModel)
        }
    }

    fun onEvent(event: GroupEvent) {
        // Pure individual users ignore group changes; others take the group's corps (null when the
        // group is null) and reload.
        val userAccount = AccountSession.getInstance(context).userAccount
        if (userAccount != null && userAccount.fetchIsPureIndividualUser()) {
            return
        }
        corps = event.group?.corps
        loadData(true, false, null)
    }

    /**
     * Pure individual users get their own view with pull-to-refresh disabled; others reload only
     * when the event's calendar falls on this page's date.
     */
    fun onEvent(event: CalendarEvent) {
        val userAccount = AccountSession.getInstance(context).userAccount
        if (userAccount != null && userAccount.fetchIsPureIndividualUser()) {
            pureIndividualView!!.visibility = View.VISIBLE
            swipeRefresh!!.isEnabled = false
        } else {
            pureIndividualView!!.visibility = View.GONE
            if (DateUtils2.isSameDate(event.calendar.time, date)) {
                loadData(true, true, null)
            }
        }
    }

    fun onEvent(event: CollapseEvent) {
        val currentDate = java.util.Calendar.getInstance().time
        // Reloads today or a future date; isSameDate covers today because after is strictly later,
        // so past days ignore the event.
        if (DateUtils2.isSameDate(currentDate, date) || date!!.after(currentDate)) {
            loadData(true, true, null)
        }
    }

    fun onEvent(event: OrderModelEvent) {
        // Comparing simple names limits this to events whose class is exactly OrderModelEvent; a
        // subclass with a different simple name is skipped.
        if (event::class.java.simpleName == OrderModelEvent::class.java.simpleName) {
            handleOrderModel(event.orderModel)
        }
    }

    fun onEvent(event: DismissEvent) {
        // Only today's page reloads, and z2 true keeps the current list visible meanwhile.
        if (DateUtils.isToday(date!!.time)) {
            loadData(false, true, null)
        }
    }

    /**
     * Every view used later with !! is looked up here, so this must run before those methods.
     */
    override fun onViewReady(view: View) {
        recyclerView = view.findViewById(R.id.recycler_view)
        swipeRefresh = view.findViewById(R.id.swipe_refresh)
        val bar: ProgressBar = view.findViewById(2131362769)!!
        loadingView = view.findViewById(2131362305)
        emptyView = view.findViewById(R.id.empty_view)
        emptyTextView = view.findViewById(R.id.empty_text_view)
        placeholderView = view.findViewById(R.id.placeholder)
        pureIndividualView = view.findViewById(R.id.pure_individual_view)
        deliveryView = view.findViewById(R.id.delivery_view)
        tipView = view.findViewById(R.id.tip_view)
    }

    /**
     * Hides the loading view; showItems calls it once data arrives.
     */
    override fun cleanupActivity() {
        loadingView?.visibility = View.GONE
    }

    /**
     * Shows the loading view for a load that hides the list.
     */
    override fun requestActivityCleanup() {
        loadingView!!.visibility = View.VISIBLE
    }

    /**
     * z1 goes to both request objects; z2 false hides the list and shows loading first, true
     * reloads in place. The callback is passed to the subscriber.
     */
    fun loadData(z1: Boolean, z2: Boolean, callback: ReminderResultCallback?) {
        if (!z2) {
            placeholderView!!.visibility = View.GONE
            recyclerView!!.visibility = View.INVISIBLE
            requestActivityCleanup()
        }

        val cafeteriasFlow: Single<out Any?>
        // Cafeterias are requested only for today; other days get a local Single from
        // DefaultValueCallable, so no cafeteria request is made.
        if (DateUtils.isToday(date!!.time)) {
            cafeteriasFlow = Di.createSuffixFlow(LorraraRequest(2), "/cafeteria/myCafeteria", ClosetCodeRequest(z1, 0))
                .map(ResponseAdapter.cafeteriaData)
        } else {
            val defaultValue = DefaultValueCallable(6)
            cafeteriasFlow = BoolSingle(defaultValue, 3)
        }

        // The same formatted date is used for both ends of the range, so the request covers one
        // day.
        val tokenRequest = TokenOrCaptchaRequest(z1, corps, DateUtils2.formatDate(date), DateUtils2.formatDate(date), 2)
        val calendarFlow = Di.createSuffixFlow(LorraraRequest(5), "/calendaritems/list", tokenRequest)

        // zip waits for both Singles and combines them in CalendarDataLoader kind 0; a failure of
        // either fails the whole load.
        Single.zip(calendarFlow, cafeteriasFlow, CalendarDataLoader(this, 0))
            .subscribe(io.sentry.internal.debugmeta.TaggedDispatcher(this, false, callback, 24))
    }

    /**
     * Builds the list as an optional cafeteria card followed by the calendar items, and chooses
     * between an empty state, a full rebind, or an in-place update.
     */
    fun showItems(items: MutableList<CalendarItem>?) {
        placeholderView!!.visibility = View.GONE
        cleanupActivity()
        recyclerView!!.visibility = View.VISIBLE

        val empty = CollectionUtils2.isEmpty(items)
        // Pull-to-refresh is enabled only when there are items.
        swipeRefresh!!.isEnabled = !empty

        val mergeAdapter = Items()
        var isTodayWithCafeterias = false

        // The cafeteria card goes first, only for today with a non-empty cafeteria list;
        // isDeliveryEmpty tells it there are no items.
        if (DateUtils.isToday(date!!.time) && myCafeteria != null && CollectionUtils2.isNotEmpty(myCafeteria!!.cafeterias)) {
            myCafeteria!!.isDeliveryEmpty = empty
            mergeAdapter.add(myCafeteria!!)
            isTodayWithCafeterias = true
        }

        DisplayUtils.setVisible(isTodayWithCafeterias, deliveryView)

        if (isTodayWithCafeterias) {
            // Tip-view clicks are throttled, and a new subscription is made on each showItems call
            // for today.
            val clickHandler = ClickHandler(this, 4)
            ViewClicks.clicks(tipView!!)
                .throttle(1L)
                .subscribe(io.sentry.clientreport.a_2(clickHandler, 11))
        }

        // The empty state appears only when there are neither items nor a cafeteria card;
        // otherwise the pending auto-selection runs once.
        if (empty && !isTodayWithCafeterias) {
            cleanupActivity()
            emptyView!!.visibility = View.VISIBLE
            emptyView!!.setOnClickListener(CloseClickListener(this, 0))
        } else {
            if (autoSelect && pendingLoad) {
                pendingLoad = false
                autoSelectItem()
                postEvent(DateEvent(calendar))
            }
        }

        // A first load or a changed size adopts the new list and reattaches the adapter. With the
        // same size, e.g. old [A,B,C], new [A,B2,C] and cartKey matching B, index 1 of the kept
        // list is set to B2; with no key or no match, the new list is adopted.
        if (this.items == null || this.items!!.size != items!!.size) {
            this.items = items
            mergeAdapter.addAll(items!!)
            adapter!!.items = mergeAdapter
            recyclerView!!.adapter = adapter
        } else {
            var selectedIndex = -1
            var itemToReplace: CalendarItem? = null
            val key = cartKey
            if (key != null) {
                for (item in items) {
                    if (item.cartKey == key) {
                        itemToReplace = item
                        break
                    }
                }

                for (i in this.items!!.indices) {
                    if (this.items!![i].cartKey == cartKey) {
                        selectedIndex = i
                        break
                    }
                }
                // Clearing cartKey limits the targeted replace to one refresh.
                cartKey = null
            }
            if (itemToReplace != null && selectedIndex != -1) {
                this.items!![selectedIndex] = itemToReplace
            } else {
                this.items = items
            }
            mergeAdapter.addAll(this.items!!)
            adapter!!.items = mergeAdapter
            adapter!!.notifyDataSetChanged()
        }

        // Posting the scroll lets it run after the list has been laid out with the new items.
        recyclerView!!.post(ScrollToTodayTask(this, 1))
    }

    /**
     * Works only when this page's date equals calendar's date; the first item whose opening id
     * matches is posted as selected.
     */
    fun autoSelectItem() {
        if (CollectionUtils2.isEmpty(items)) return
        if (DateUtils2.isSameDate(date, calendar!!.time)) {
            for (item in items!!) {
                val opening = item.openingTime
                if (opening != null && opening.uniqueId == openingTimeUniqueId) {
                    val event = CalendarItemEvent()
                    event.item = item
                    event.selected = true
                    postEvent(event)
                    break
                }
            }
        }
    }

    /**
     * cartKey is recorded even when the dates differ; a quiet reload (z2 true) happens only when
     * the order's target day is this page's date.
     */
    fun handleOrderModel(orderModel: OrderModel?) {
        if (orderModel != null) {
            cartKey = orderModel.cartKey
            val targetTime = DateUtils2.timeOrNow(orderModel.targetTime)
            val date = Date(targetTime)
            if (DateUtils2.isSameDate(this.date, date)) {
                loadData(true, true, null)
            }
        }
    }

    override fun onCreateView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?, savedInstanceState: Bundle?): android.view.View? {
        return inflater.inflate(R.layout.calendar, container, false)
    }

    /**
     * Throws unless the parent is a CalendarPagerFragment; the weak reference lets the page be
     * collected while the parent still points at it.
     */
    override fun onResume() {
        super.onResume()
        val parent = parentFragment
        if (parent is CalendarPagerFragment) {
            parent.mPage = WeakReference(this)
            return
        }
        throw RuntimeException("only work in CalendarPagerFragment")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The item is saved only when one is selected.
        if (selectedItem != null) {
            outState.putSerializable("calendar_item", selectedItem)
        }
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null) {
            date = requireArguments().getSerializable("Date") as Date?
        }

        val userAccount = AccountSession.getInstance(context).userAccount
        val isPureIndividualUser = userAccount != null && userAccount.fetchIsPureIndividualUser()
        // Pure individual users get their view and a posted ScrollToTodayTask kind 0, and no data
        // load.
        if (isPureIndividualUser) {
            pureIndividualView!!.visibility = View.VISIBLE
            CommonUtils.postRunnableOnView(pureIndividualView!!, ScrollToTodayTask(this, 0))
        } else {
            pureIndividualView!!.visibility = View.GONE
            val holder = AccountSession.getInstance(context)
            // Group data is read from the cache the calendar page saved it to, only when the holder
            // has none yet. The result is kept on the holder for later reads.
            if (holder.groupData == null) {
                holder.groupData = ApiCache.getInstance().get(GroupData::class.java, com.lorrara.android.common.utils.CommonUtils.md5("GroupData")) as GroupData?
            }
            // Without group data, corps stays as it was, null on a fresh page, and the request
            // goes without it.
            val groupData = holder.groupData
            if (groupData != null) {
                corps = groupData.corps
            }
            loadData(true, false, null)
        }

        recyclerView!!.layoutManager = LinearLayoutManager(activity)
        recyclerView!!.addItemDecoration(
            LinearDividerDecoration(context, R.drawable.linear_divider_calendar),
            -1
        )
        // The empty view and its error text are bound only for users who load items.
        if (!isPureIndividualUser) {
            recyclerView!!.setEmptyView(emptyView)
            emptyTextView!!.setText(R.string.order_menu_or_device_error)
        }
        
        // Both CalendarItem and MyCafeteria get binders because showItems mixes the two in one
        // list.
        adapter = MultiTypeAdapter()
        adapter!!.register(CalendarItem::class.java, MultiTypeBinder(27))
        adapter!!.register(MyCafeteria::class.java, MultiTypeBinder(25))

        if (savedInstanceState != null) {
            val serializable = savedInstanceState.getSerializable("calendar_item")
            if (serializable != null) {
                selectedItem = serializable as CalendarItem
            }
        }

        val colors = resources.getIntArray(R.array.dynamicar)
        swipeRefresh!!.setColorSchemeColors(*colors)
        swipeRefresh!!.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(requireContext(), R.color.skeleton_bg))
        // Refresh starts disabled until showItems finds items; pulling runs CalendarDataLoader
        // kind 1.
        swipeRefresh!!.isEnabled = false
        swipeRefresh!!.setOnRefreshListener(CalendarDataLoader(this, 1))
    }

    companion object {
        @JvmStatic
        fun reloadItems(fragment: CalendarDayFragment) {
            fragment.pureIndividualView!!.visibility = View.GONE
            val currentDate = fragment.date
            val cal = Calendar.getInstance()
            cal[Calendar.HOUR_OF_DAY] = 0
            cal[Calendar.MINUTE] = 0
            cal[Calendar.SECOND] = 0
            if (currentDate!!.after(cal.time)) {
                val loadedItems = fragment.loadedItems
                val statusFlow = Di.createSuffixFlowOnce(
                    LorraraRequest(5),
                    "/calendaritems/checkStatus",
                    com.google.android.material.bottomsheet.d_2(fragment.date, 3)
                ).map(ResponseAdapter.calendarItemList)
                statusFlow.subscribe(io.sentry.j1_2(fragment, false, loadedItems, 22))
            } else {
                fragment.showItems(fragment.loadedItems)
            }
        }
    }
}
