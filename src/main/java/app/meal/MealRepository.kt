/*
 * Loads meal plan pages for the calendar and keeps the Compose state the screens read.
 * fetchMealPlan turns a PageRange into dates counted from the calendar's startDay and skips a
 * range fetched less than 10 seconds ago. Otherwise it zips the meal plan query, whose answers
 * MealPlanStateMapper merges into mealPlanState, with a status-bar query that updates mealPlan.
 * Per-range bookkeeping lives in maps keyed by the range's key string, and pageIndexMap links each
 * page to the flat index where the previous page ended. loadRecentHistory separately trims the
 * stored close-call history to its last five minutes.
 */
package app.meal

import app.apollo.ApolloRequestOption
import android.content.Context
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import app.order.model.MealPlanPostCard
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.toMutableStateList
import api.input.AppHomeUIV1Input
import api.input.PageLocation
import app.auth4.AppDataStores
import app.auth4.LoadedResultState
import app.auth4.UiState
import app.auth4.asRetryingFlow
import app.auth4.readJson
import app.auth4.saveHistoryList
import app.cart.detail.toKeyString
import app.cart.detail.withPageLocation
import app.lambda.SwitchLambda
import app.model4.MealQuery
import app.order.model.CalendarData
import app.order.model.CloseCallHistory
import app.order.model.HomeStatusBarWrapper
import app.order.model.MealPlanWrapper
import app.order.model.PageRange
import app.order3.AppHomeUIV1Query
import app.order3.executeWith
import app.request.MealPlanWithOrderInput
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.zip
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

class MealRepository(
    val apolloClient   : ApolloClient,
    private val apolloClientNew: ApolloClient,
    val context        : Context?
) {

    val selectedDate      = mutableStateOf<LocalDate?>(null)
    val selectedEndDate   = mutableStateOf<LocalDate?>(null)
    val loadingState      = mutableStateOf<Boolean?>(null)
    val errorState        = mutableStateOf<Throwable?>(null)
    @JvmField val calendarState = mutableStateOf<CalendarData?>(null)
    val selectedIndex     = mutableIntStateOf(-1)
    /** The day's meal cards the calendar posts for the meal card banner (FlowPage) to show. */
    val postCard          = mutableStateOf<MealPlanPostCard?>(null)
    /** The meal card picked in the card list (DispatchTask 0). */
    val _selectedPosition = mutableStateOf<app.order.model.MealCardPosition?>(null)
    /** The banner's name for postCard. */
    val mealPlanPostCard get() = postCard
    /**
     * Starts empty with flat index -1, the same value a forced refresh feeds into the merge;
     * MealPlanStateMapper writes it under the repository's lock.
     */
    internal val mealPlanState     = mutableStateOf(MealPlanWrapper(emptyList(), -1))
    private val mealPlan          = mutableStateOf(
        HomeStatusBarWrapper(emptyMap<Any, Any>(), emptyMap<Any, Any>(), emptyMap<Any, Any>())
    )


    /**
     * These three maps are keyed by PageRange.toKeyString(). They hold the last fetch time in the
     * caller's now units, the useCache value of that fetch, and a cached result.
     */
    private val lastFetchTimes = SnapshotStateMap<String, Long>()
    private val forceRefreshFlags = SnapshotStateMap<String, Boolean>()
    private val cachedResults = SnapshotStateMap<String, Any>()


    /**
     * Maps a page's start index to the flat index at which the preceding page ended;
     * MealPlanStateMapper fills it under key end + 1.
     */
    internal val pageIndexMap = SnapshotStateMap<Int, Int>()


    var recentHistory = SnapshotStateList<CloseCallHistory>()

    /** The survey state last seen by the calendar (SurveyState.state); null until a survey sets one. */
    var surveyMark: Any? = null

    fun getCalendarState(): CalendarData? {
        return calendarState.value
    }

    /** The order list's names: the calendar period and the meal plan request. */
    fun currentPeriod(): CalendarData? = getCalendarState()

    /**
     * Same as fetchMealPlan with forceRefresh false and useCache true.
     */
    fun loadOrders(pageRange: PageRange, isRefresh: Boolean, now: Long, isLoadingMore: Boolean, useHistory: Boolean) =
        fetchMealPlan(pageRange, isRefresh, now, isLoadingMore, useHistory)

    fun getMealPlan(): HomeStatusBarWrapper {
        return mealPlan.value
    }

    fun getMealPlanState(): MealPlanWrapper {
        return mealPlanState.value
    }

    fun fetchMealPlan(
        pageRange: PageRange,
        isRefresh: Boolean,
        now: Long,
        isLoadingMore: Boolean,
        useHistory: Boolean,
        forceRefresh: Boolean = false,
        useCache: Boolean = true,
    ): Flow<UiState> {

        val requestStartIndex = pageRange.start
        val requestEndIndex = pageRange.end
        // calendarState must be set before any fetch, or the !! throws NullPointerException. Start
        // and end are day offsets from startDay, so a range 3..9 asks for the days 3 and 9 days
        // after it.
        val todayLocalDate = this.getCalendarState()!!.startDay
        val requestStartLocalDate = todayLocalDate.plusDays(requestStartIndex.toLong())
        val requestEndLocalDate = todayLocalDate.plusDays(requestEndIndex.toLong())
        val requestRangeKey = pageRange.toKeyString()


        val lastTime = lastFetchTimes[requestRangeKey] ?: 0L
        // Defaults to true for a range never fetched, so only an earlier fetch made with useCache
        // false blocks reuse.
        val lastUseCache = forceRefreshFlags[requestRangeKey] ?: true
        // lastTime > 0 keeps a never-fetched range from counting; with lastTime 8000 and now 15000
        // the gap of 7000 is under 10000, so the request is recent.
        val isRecentRequest = ((now - lastTime) < 10000 && lastTime > 0)
        val hasSuitableCache = cachedResults[requestRangeKey] is LoadedResultState


        // The same range was loaded less than 10 seconds ago and is still cached.
        if (useCache && lastUseCache && !isLoadingMore && !forceRefresh && hasSuitableCache && isRecentRequest) {
            // This flow completes without emitting anything, and no query is sent.
            return flow { Unit }
        }


        // The time is stored before the query runs, so a repeat call already counts as recent
        // while the first one is still in flight.
        lastFetchTimes[requestRangeKey] = now
        forceRefreshFlags[requestRangeKey] = useCache

        // -1 when no earlier page ended just before this range's start.
        val startFlatIndex = pageIndexMap[pageRange.start] ?: -1


        // The input takes the end date first, then the start date, both as yyyy-MM-dd; each answer
        // goes through a MealPlanStateMapper built with this request's indices.
        val mealPlanCall = apolloClient.query(
            MealQuery(
                MealPlanWithOrderInput(
                    requestEndLocalDate.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")),
                    requestStartLocalDate.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
                )
            )
        ).addExecutionContext(ApolloRequestOption(1))
            .toFlow()
            .asRetryingFlow(
                false,
                MealPlanStateMapper(
                    this, forceRefresh, requestStartIndex, startFlatIndex, pageRange, requestEndIndex
                ),
                2
            )

        val pageLocation = if (useCache) {
            PageLocation.Lorrara_Home
        } else {
            PageLocation.Lorrara_Home_Sub
        }

        // With useHistory the current status bars are emitted once without a network call;
        // otherwise the status-bar query runs, sent with the page location chosen by useCache, and
        // each mapped answer replaces mealPlan.
        val cacheHistoryFlow = if (useHistory) {
            flow { emit(LoadedResultState(this@MealRepository.getMealPlan())) }
        } else {
            ApolloRequest.Builder(
                AppHomeUIV1Query(
                    AppHomeUIV1Input(
                        requestEndLocalDate.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")),
                        requestStartLocalDate.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
                    )
                )
            ).executeWith(apolloClientNew.withPageLocation(pageLocation), false)
                .map(
                    SwitchLambda(
                        this@MealRepository,
                        3
                    )
                )
                // The answer's status bars are the repository's from now on (the meal tab shows the day's).
                .onEach { mealPlan.value = it as HomeStatusBarWrapper }
                .onStart {
                }
        }

        // zip pairs the two flows' emissions one to one and ends when either ends; only the meal
        // plan result is passed on.
        return mealPlanCall.zip(cacheHistoryFlow) { mealPlanResult, _ ->
            mealPlanResult
        }
    }

    suspend fun loadRecentHistory() {
        // Reads the stored history once, defaulting to an empty list; an empty history returns
        // without rewriting the store or replacing recentHistory.
        val listOfHistoryCloseCalls = AppDataStores.getCloseCallHistoryStore(context).data
            .readJson(
                key = AppDataStores.historyListKey,
                defaultValue = emptyList<CloseCallHistory>()
            ).first()
        if (listOfHistoryCloseCalls.isEmpty()) {
            return
        }
        // Keep only the calls made within the last five minutes.
        val filterList = listOfHistoryCloseCalls.filter { call ->
            val localDateTime = Instant.ofEpochMilli(call.latestCallTime).atZone(
                ZoneId.systemDefault()
            ).toLocalDateTime()
            // A call time in the future gives a negative distance and is kept.
            val localDateTime2 = LocalDateTime.now()
            if (localDateTime!!.until(
                    localDateTime2,
                    ChronoUnit.MINUTES
                ) < 5
            ) true else false
        }
        // The filtered list is written back, so older calls leave storage too, and recentHistory
        // is replaced by a new list rather than updated in place.
        saveHistoryList(
            AppDataStores.getCloseCallHistoryStore(context),
            filterList
        )
        recentHistory = filterList.toMutableStateList()
    }
}
