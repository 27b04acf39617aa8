package app.meal

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.lazy.LazyListState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auth4.AuthManager
import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.cart.detail.isUserOnlyLogging
import app.cart.detail.shouldLogClient as isLogMode
import app.cart.detail.weekRange
import app.errors.BaseViewModel
import app.errors.Event
import app.feed.FeedStore
import app.groups.MealGroupChangedRepository
import app.order.model.CloseCallHistory
import app.order.model.MealCard
import app.order.model.MealPlanListWithDate
import app.order.model.TakeawayOrderItem
import app.order.model.PageRange
import app.orders.RefreshOrderFlagRepository
import survey.SurveyState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.time.DayOfWeek
import java.time.Instant
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters

class CalendarViewModel(
    val repository: MealRepository,
    val mealGroupChangedRepository: MealGroupChangedRepository,
    val sessionRepository: AuthManager,
    val refreshOrderFlagRepository: RefreshOrderFlagRepository,
    val surveyRepository: SurveyState,
    val clientNoticeRepository: FeedStore
) : BaseViewModel<CalendarEvent, MealState, Event>() {

    /** The meal page's Java steps' name for [repository] (the calendar state's holder). */
    @JvmField val calendarRepository: MealRepository = repository

    var job: Job? = null
    val userOnly: MutableState<Boolean> = mutableStateOf(false)

    init {
        // -1 marks the offset as unset, so the first currentDayOffset() call works it out from the
        // clock.
        this.repository.selectedIndex.intValue = -1
        refresh()
        snapshotFlow { this.mealGroupChangedRepository.changed.value }
            .filter { it }
            .onEach { selectCurrentWeek() }
            .launchIn(viewModelScope)
        // drop(1) skips the value current at start-up, so refresh() runs only when userOnly
        // actually changes.
        this.sessionRepository.session.accountInfoFlow.map { it.isUserOnlyLogging() }.distinctUntilChanged()
            .drop(1)
            .onEach { refresh() }
            .launchIn(viewModelScope)
        snapshotFlow { this.surveyRepository.state }
            .filterNotNull()
            .onEach {
                this.repository.surveyMark = it
            }
            .launchIn(viewModelScope)
        viewModelScope.launch {
            // reload the current week whenever the order flag changes
            refreshOrderFlagRepository.refreshOrderFlag.collect {
                repository.getCalendarState()?.let {
                    loadPages(weekRange(currentDayOffset(), it.lastAvailableIndex), fresh = true)
                }
            }
        }
        clientNoticeRepository.errorState.map { it != null }.distinctUntilChanged()
            .onEach {

            }
            .launchIn(viewModelScope)
    }

    val clientNotice = clientNoticeRepository.cacheConfig
    val selectedWeek = mutableIntStateOf(-1)
    val loading = mutableStateOf(false)

    /** The retry the blocking error's dialog offers (ActionResultCollector); null while no dialog is up. */
    val errorDialogRetry: MutableState<(() -> Any?)?> = mutableStateOf(null)

    /** A blocking error: with showDialog set, the dialog offers [retry]; otherwise nothing is shown. */
    fun showErrorDialog(cancelable: Boolean, showDialog: Boolean, retry: () -> Any?, kind: Int) {
        if (showDialog) errorDialogRetry.value = retry
    }

    /**
     * Precondition: calendarState must be set, or the !! throws. Always jumps to today and loads
     * days 0..13, capped at lastAvailableIndex.
     */
    fun selectCurrentWeek() {
        val calendar = repository.getCalendarState()!!
        repository.selectedIndex.intValue = calendar.todayIndex
        loading.value = true
        val last = calendar.lastAvailableIndex.coerceAtMost(13)
        loadPages(PageRange(0, last), true, refreshLimit = true)
    }

    fun loadPages(
        pageRange: PageRange,
        fresh: Boolean = false,
        stale: Boolean = false,
        refreshLimit: Boolean = false
    ) {
        // The time and userOnly are read once here, so every page in this call uses the same
        // values.
        val time = sessionRepository.session.serverTime()
        val userOnly = runBlocking { sessionRepository.session.accountInfoFlow.map { it.isUserOnlyLogging() }.first() }
        // Nothing loads when logged out or before calendarState exists.
        if (sessionRepository.isLoggedIn && (repository.getCalendarState() != null)) {
            viewModelScope.launch {
                val deep = fresh || stale
                repository.fetchMealPlan(
                    pageRange,
                    deep,
                    time,
                    userOnly,
                    sessionRepository.session.accountInfoFlow.first().isLogMode(),
                    refreshLimit,
                ).collect {
                    reduce {
                        if (it.success) copy(
                            weekDays = weekDays.map {
                                // A non-fresh success marks the days in range as loaded. A fresh
                                // one leaves each flag as it was.
                                if (it.index in pageRange) it.copy(loaded = it.loaded || !fresh) else it
                            },
                            scan = it
                        ) else copy(scan = it)
                    }
                }
            }
        }
    }

    override fun handleEvent(event: CalendarEvent) {
        val repository = repository
        when (event) {
            is RefreshEvent -> {
                val (fresh, stale) = (event.outForce to event.inForce)
                // Falls back to refresh() when there is no calendar yet or today is past startDay
                // + todayIndex. Otherwise it reloads the current week, and fresh also drives
                // refreshLimit.
                if (repository.getCalendarState() == null || repository.getCalendarState()!!.run {
                        startDay
                            .plusDays(todayIndex.toLong())
                            .until(Instant.ofEpochMilli(sessionRepository.session.serverTime()).atZone(
                                ZoneId.systemDefault()).toLocalDate(), ChronoUnit.DAYS) > 0
                    }) {
                    refresh()
                } else {
                    loadPages(weekRange(currentDayOffset(),
                        repository.getCalendarState()!!.lastAvailableIndex), fresh, stale, fresh)
                }
            }
            is PayEvent -> reduce(MealStateReducer(event, 0))
            is PayFinishEvent -> {
                reduce(MealStateReducer(event, 1))
                event.message?.let { setState { MealToast(it) } }
            }
            is PreLoadEvent -> {
                if (selectedWeek.intValue != event.calendarPage) {
                    selectedWeek.intValue = event.calendarPage
                    val days = 7
                    val maximum = repository.getCalendarState()!!.lastAvailableIndex
                    // Pages 0 and 1 both load days 0..13.
                    val pageRange = if (event.calendarPage >= 2) {
                        weekRange(days * event.calendarPage, maximum)
                    } else {
                        PageRange(0, maximum.coerceAtMost(13))
                    }
                    loadPages(pageRange)
                    // preload the week that follows the two shown ones
                    val next = days * (2 + event.calendarPage)
                    if (next >= maximum) return
                    loadPages(PageRange(next,
                        ((next / days + 1) * days - 1).coerceAtMost(maximum))
                    )
                }
            }
        }
    }

    override fun buildState() = MealState(
        EmptyResultState,
        LoadedResultState(CalendarContent()),
        LoadedResultState(emptyList<Any>()),
    )

    /**
     * True only when no entry matches all three fields.
     */
    fun isEntryMissing(latestCallTime: Long, orderNo: String, restaurantId: String) =
        repository.recentHistory.firstOrNull { it.orderNo == orderNo && it.restaurantId == restaurantId &&
            it.latestCallTime == latestCallTime } == null

    fun refresh() {
        viewModelScope.launch {
            // Reloads the stored close-call history (the last five minutes) into the repository.
            MealLoadCoroutine(this@CalendarViewModel).run()
        }
        // The calendar (its days and today's place among them); its arrival loads the current weeks (OrderEffect 1).
        viewModelScope.launch { MealSubscribeCoroutine(this@CalendarViewModel).run() }
    }

    fun currentDayOffset() : Int {
        // Cached in selectedIndex. Sunday gives 0 and Wednesday gives 3.
        return repository.selectedIndex.also { index ->
            if (index.intValue == -1) {
                val today = Instant.ofEpochMilli(
                    sessionRepository.session.serverTime())
                    .atZone(ZoneId.systemDefault()).toLocalDate()
                // days passed since the last Sunday
                index.intValue = today
                    .with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY))
                    .until(today, ChronoUnit.DAYS).toInt()
            }
        }.intValue
    }

    /** The screen's state flow (BaseViewModel keeps its own private). */
    val state get() = uiState

    /** The pager's pages: a day each, the jump target the screen consumes and the days' range. */
    val calendarDateState = CalendarDateState(this)

    /** Each new value asks the screen for a refresh (onRefresh). */
    val refreshSignal = mutableIntStateOf(0)

    /** The top bar's user-only flag, read as accountRepository.preferences.isUserOnly. */
    val accountRepository = UserOnlyPreferences(sessionRepository)

    suspend fun isUserOnly() = accountRepository.preferences.isUserOnly.first()

    /** The pager opens on the selected day. */
    fun initialPage() = currentDayOffset()

    /**
     * A page a day up to the calendar's last shown one (the end of the last available day's week), as CalendarActions 0
     * counts them: the week strip's every day has its page; none before the calendar has loaded.
     */
    fun pageCount() = repository.getCalendarState()?.let { it.lastCalendarShowIndex + 1 } ?: 0

    /** Reloads the current week, as a forced refresh. */
    fun onRefresh(pagerState: PagerState) = handleEvent(RefreshEvent(true, 0))

    /** The settled page becomes the selected day, and its week (and the next) preloads. */
    fun onPageChanged(page: Int) {
        repository.selectedIndex.intValue = page
        if (repository.getCalendarState() != null) handleEvent(PreLoadEvent(page / 7))
    }

    /** Coming back to the screen refreshes it. */
    fun onLifecycleEvent(event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) refreshSignal.intValue++
    }

    /** A screen opened from the list came back and left something on this page's entry: reload the current week. */
    fun onNavigationResult(result: SavedStateHandle) {
        if (result.keys().isNotEmpty()) handleEvent(RefreshEvent(false, 0))
    }

    /** Reloads every page of the calendar (the retry panel); without a calendar yet, loads that first. */
    fun loadPages() {
        repository.getCalendarState()?.let { loadPages(PageRange(0, it.lastAvailableIndex), fresh = true) } ?: refresh()
    }

    /** Whether a page lists all of its day's meal cards: it does (no card is folded away in this version). */
    val expandedItems = true

    /** The meal cards a page lists. */
    fun visibleItems(day: MealPlanListWithDate): List<MealCard> = day.items

    /** The day's meals waiting to be picked up: one for each takeaway order held in a storage. */
    fun pendingMealCount(day: MealPlanListWithDate, pendingStorages: List<TakeawayOrderItem>) = pendingStorages.size

    /**
     * A page opens at the meal card last picked (the repository's selected position) when that card is of its
     * day; the rows before the cards are the pending storages' and the orders' (mealOrderItems).
     */
    suspend fun restoreScroll(listState: LazyListState, day: MealPlanListWithDate, orderCount: Int, visibleItemCount: Int, pendingCount: Int) {
        val position = repository._selectedPosition.value ?: return
        if (position.date == day.date && position.index < visibleItemCount) {
            listState.scrollToItem(pendingCount + orderCount + position.index)
        }
    }
}
