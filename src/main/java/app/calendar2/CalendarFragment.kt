/*
 * Hosts a calendar page: a week strip across the top and a child CalendarPagerFragment placed in
 * the container, with a banner image and a title that follows the selected group. Arguments from a
 * push are read in onViewCreated and handed on to the child fragment. onPause stamps
 * lastPauseTime, and onResume uses it to choose how to bring the week strip back to today before
 * fetching the meal plan entrance again, which also happens on each ResumeEvent. Calendar item
 * events open an order screen or an order detail screen. The companion shows or refreshes one
 * MealPlanEntranceDialog, which onDestroyView cancels.
 */
package app.calendar2

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.camera.core.impl.F_2
import androidx.core.view.ViewCompat
import app.balance.NoticeProcessor
import app.bill.convert.applyStatusBarTopMargin
import app.bill.convert.createLargeShadowBitmap
import app.bill.convert.postRunnableOnView
import app.di.AccountSession
import app.di.SimpleTitleFragment
import app.dispatch2.ApiCache
import app.dispatch5.DelegatingAdapter
import app.model.CalendarItemEvent
import app.model.CalendarPosition
import app.model.DateEvent
import app.model.GroupEvent
import app.model.ResumeEvent
import app.order2.ClickDispatcher
import app.pay.dialog.MealPlanEntranceDialog
import app.ui5.CollectionUtils2
import app.ui5.createSuffixFlowOnce
import com.lorrara.android.R
import com.lorrara.android.common.api.requests.LorraraRequest
import com.lorrara.android.common.beans.CalendarItem
import com.lorrara.android.common.beans.GroupData
import com.lorrara.android.common.beans.MealPlanEntrance
import com.lorrara.android.common.beans.OrderModel
import com.lorrara.android.common.utils.CommonUtils
import com.lorrara.android.common.utils.DateUtils2
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.common.views.MECalendarWeekView
import com.lorrara.android.onetab.OneTabActivity
import com.lorrara.android.order.OrderDetailActivity
import java.util.Calendar

class CalendarFragment : SimpleTitleFragment() {
    var calendarWeekView: MECalendarWeekView? = null
    lateinit var container: FrameLayout
    lateinit var bannerImage: ImageView

    /**
     * Wall-clock time of the last onPause in milliseconds; 0 means the fragment has not been
     * paused yet, and onResume treats that like a short absence.
     */
    var lastPauseTime: Long = 0
    @JvmField var mealPlanEntrance: MealPlanEntrance? = null
    /**
     * Kept so that a later entrance updates the dialog already on screen instead of opening a
     * second one.
     */
    var entranceDialog: MealPlanEntranceDialog? = null
    lateinit var rootView: View
    lateinit var calendar: Calendar

    /**
     * Set from the is_from_push argument in onViewCreated and reset to false once passed on to the
     * child pager.
     */
    var fromPush: Boolean = false
    var targetDate: String? = null
    var openingTimeId: String? = null

    init {
        // Starts as the current date and time; onResume may later replace it with a copy of the
        // week view's selected day.
        calendar = Calendar.getInstance()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cleanupActivity()
    }

    override fun onViewReady(rootView: View) {
        // rootView is reassigned to the inner day_calendar_page_root view, not the view passed in;
        // the three lookups with !! throw if their view is absent, while day_calendar may stay
        // null.
        this.rootView = rootView.findViewById(R.id.day_calendar_page_root)!!
        this.calendarWeekView = rootView.findViewById(R.id.day_calendar)
        this.container = rootView.findViewById(R.id.container)!!
        this.bannerImage = rootView.findViewById(R.id.calendar_banner_image)!!
    }



    override fun onDestroyView() {
        super.onDestroyView()
        // Only a dialog that is still showing is cancelled, so it is not left on screen after the
        // view is gone.
        entranceDialog?.let {
            if (it.isShowing) {
                it.cancel()
            }
        }
    }

    /**
     * Requests /accounts/entrance, maps the reply and hands it to MealDeadLineListener with this
     * fragment; since onResume and every ResumeEvent call this, the entrance is fetched each time
     * the page returns.
     */
    fun fetchEntrance() {
        createSuffixFlowOnce(LorraraRequest(1, false), "/accounts/entrance", NoticeProcessor(14))
            .map(NoticeProcessor(15))
            .subscribe(MealDeadLineListener(this, 0))
    }

    /**
     * The title, the session and the cache, keyed by the md5 of "GroupData", are all updated
     * before GroupEvent is posted, so the event goes out last.
     */
    fun selectGroup(group: GroupData?) {
        showGroupTitle(group)
        AccountSession.getInstance(context).groupData = group
        ApiCache.getInstance().saveGroupData(group, CommonUtils.md5("GroupData"))
        postEvent(GroupEvent(group))
    }

    fun showGroupTitle(groupData: GroupData?) {
        // A null group and any type not handled below fall back to the call_lorrara title.
        if (groupData == null) {
            setTitleResId(R.string.call_lorrara)
            return
        }
        val type: GroupData.GroupType? = groupData.type
        if (
            type == GroupData.GroupType.OTHER ||
            type == GroupData.GroupType.NORMAL
        ) {
            setTitle(groupData.title)
        } else if (type == GroupData.GroupType.SINGLE) {
            // SINGLE groups are titled by their first corps entry; an empty list or a null first
            // entry falls back to call_lorrara.
            val corps = groupData.corps
            if (CollectionUtils2.isEmpty(corps) || corps[0] == null) {
                setTitleResId(R.string.call_lorrara)
            } else {
                setTitle(corps[0].name)
            }
        } else {
            setTitleResId(R.string.call_lorrara)
        }
    }

    /**
     * Only an ORDER item opens OrderDetailActivity; a selected AVAILABLE item and every other
     * status open OneTabActivity with an OrderModel built from the item, and a null item is
     * ignored.
     */
    fun onEvent(event: CalendarItemEvent) {
        val selectedItem: CalendarItem? = event.item
        if (selectedItem != null) {
            if (event.selected && "AVAILABLE" == selectedItem.status) {
                OneTabActivity.start(activity, OrderModel(selectedItem), false)
            } else if ("ORDER" == selectedItem.status) {
                OrderDetailActivity.start(requireActivity(), selectedItem, "calendar")
            } else {
                OneTabActivity.start(activity, OrderModel(selectedItem), false)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        lastPauseTime = System.currentTimeMillis()
    }

    override fun onResume() {
        super.onResume()
        val currentTime = System.currentTimeMillis()
        var calendarWeek = this.calendarWeekView
        // After more than an hour in the background, jump the week view back to today
        if (lastPauseTime == 0L || currentTime - this.lastPauseTime <= 3600000) {
            calendarWeek = this.calendarWeekView
            // Example: resuming 30 minutes after a pause gives 1,800,000 ms, which is at most
            // 3,600,000, so this branch runs; the first resume also lands here because
            // lastPauseTime is still 0. The log shows whether moveToToday returned true, and false
            // when the view is null.
            LogUtils.logString("dayPassed=" + (calendarWeek != null && calendarWeek.moveToToday()))
        } else if (calendarWeek != null) {
            // Longer absences compare the stored calendar with the selected day and act only when
            // nothing is selected or the two days differ.
            val shownDay = calendar
            val todayDay = calendarWeek.getSelectedDay()
            if (todayDay == null || !DateUtils2.isSameDay(shownDay, todayDay.getCalendar())) {
                calendarWeek.moveToToday()
                // If moving to today left a different day selected, the pager scrolls to the week
                // row of that day's month and day.
                if (calendarWeek.getTodayDay() != calendarWeek.getSelectedDay()) {
                    val grid = calendarWeek.getPager()
                    if (grid != null) {
                        val targetDay = grid.findDay(
                            calendarWeek.getSelectedDay().getMonth(),
                            calendarWeek.getSelectedDay().getDay()
                        )
                        if (targetDay != null) {
                            grid.scrollToPage(targetDay.getWeekRow())
                        }

                        // computeScrollOffset advances the scroller; while it reports motion, its
                        // current x is copied into the grid offset and another frame is requested.
                        val scroller = grid.getScroller()
                        val scrolling = scroller.computeScrollOffset()
                        if (scrolling) {
                            grid.setScrollOffset(scroller.getCurrX())
                        }

                        if (scrolling) {
                            ViewCompat.postInvalidateOnAnimation(calendarWeek)
                        }
                    }

                    calendarWeek.setTodayDay(calendarWeek.getSelectedDay())
                    ViewCompat.postInvalidateOnAnimation(calendarWeek)

                    val listener = calendarWeek.getEventListener()
                    if (listener != null) {
                        val p = (calendarWeek.getSelectedDay()).getCalendar()
                        val target = (listener as io.sentry.clientreport.a_2).b as CalendarFragment
                        // Cloning gives the fragment its own Calendar instead of sharing the
                        // selected day's object; the copy is then posted as a CalendarPosition
                        // with 0.
                        val shownCalendar = p.clone() as Calendar
                        target.calendar = shownCalendar
                        target.postEvent(CalendarPosition(shownCalendar, 0))
                    }
                }
            }
        }

        fetchEntrance()
    }

    fun onEvent(event: ResumeEvent?) {
        fetchEntrance()
    }


    fun onEvent(event: DateEvent) {
        val calendarWeekView = this.calendarWeekView
        if (calendarWeekView != null) {
            val calendar = event.date!!
            // Calendar field 2 is MONTH, counted from 0, and field 5 is DAY_OF_MONTH, so 7 March
            // gives findDayByDate(3, 7).
            calendarWeekView.findDayByDate(calendar[2] + 1, calendar[5])
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when no arguments were set; the two strings are read only for a
        // push start and stay null otherwise.
        val bundle = requireArguments()
        this.fromPush = bundle.getBoolean("is_from_push")
        if (this.fromPush) {
            this.targetDate = bundle.getString("targetDate")
            this.openingTimeId = bundle.getString("openingTimeUniqueId")
        }

        this.bannerImage.visibility = View.VISIBLE
        this.bannerImage.setImageResource(2131231535)
        postRunnableOnView(
            this.bannerImage,
            F_2(this, 29)
        )
        this.calendarWeekView!!.applyStatusBarTopMargin(false)
        val calendarWeekView = this.calendarWeekView!!
        val listener = io.sentry.clientreport.a_2(this, 6)

        calendarWeekView.setCalendarEventListener(listener)

        val fromPush = this.fromPush
        val date = this.targetDate
        val openingId = this.openingTimeId
        // The push flag and targets are copied into a new CalendarPagerFragment that replaces
        // whatever is in the container; commitAllowingStateLoss lets the commit go through even
        // after state has been saved.
        val pagerFragment = CalendarPagerFragment()
        val args = Bundle()
        args.putBoolean("is_from_push", fromPush)
        args.putString("targetDate", date)
        args.putString("openingTimeUniqueId", openingId)
        pagerFragment.setArguments(args)
        val containerId = this.container.id
        val fm = childFragmentManager
        val transaction = fm.beginTransaction()
        transaction.replace(containerId, pagerFragment)
        transaction.commitAllowingStateLoss()
        // Cleared once handed on; targetDate and openingTimeId keep their values.
        this.fromPush = false
        // The back button starts hidden but still gets a shadowed icon and a click handler.
        val back = getBackButton()
        back.visibility = View.GONE
        back.setImageBitmap(
            createLargeShadowBitmap(
                R.drawable.icon_ecommerce_light_back,
                back.context
            )
        )
        back.setOnClickListener(ClickDispatcher(this, 12))
    }

    companion object {
        @JvmStatic
        fun showMealPlanDialog(
            fragment: CalendarFragment,
            it: MealPlanEntrance,
            showAll: Boolean
        ) {
            // A dialog that is showing just receives the new entrance; a missing or closed one is
            // replaced by a new dialog, which is shown and stored in entranceDialog.
            val dialog = fragment.entranceDialog
            if (dialog == null || !dialog.isShowing()) {
                val activity = fragment.requireActivity()
                val newDialog = MealPlanEntranceDialog(activity)

                newDialog.showMealPlan(it)
                newDialog.pendingAction = DelegatingAdapter(fragment, 28)
                newDialog.setOnCancelListener(GroupCancelListener(fragment, showAll))
                newDialog.show()
                fragment.entranceDialog = newDialog
            } else {
                dialog.showMealPlan(it)
            }
        }
    }
}
