/*
 * Holds the map screen's state as Compose state objects and loads merchants for a meal plan around
 * a target position. handleEvent turns map events into repository calls: a map move fetches with
 * an increased retryCounter, a merchant tap fetches its detail, and a refresh either reduces state
 * directly or calls reloadIfReady. reloadIfReady resets the counter and clears routeCacheClear
 * before fetching again. Each fetch is collected by a MapUpdateHandler built with this view model
 * and a number that differs per request (0, 1 or 2). The locationPrecision sent with position
 * fetches comes from formatDistance, which maps the current zoom to a distance string.
 */
package app.map2

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auth4.EmptyResultState
import app.auth4.SessionManager
import app.cart.detail.requireStateString
import app.checkout.ui.NotificationRepository
import app.errors.StateBaseViewModel as BaseViewModel
import app.order.model.StateMapperFunction
import app.settings.ClientProvider
import api.input.IdTypeKind
import api.input.LocationInput
import com.amap.api.location.AMapLocation
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.lorrara.android.data.model.MealPlanForMap
import map.cluster.ClusterManager
import merchant.map.MerchantForMap
import kotlinx.coroutines.launch

class MealPlanMapViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: NotificationRepository,
    session: SessionManager,
) : BaseViewModel<MapEvent, MapState>() {
    /**
     * Parsed from the JSON string saved under "mealPlanForMap", and the adapter may return null;
     * it is kept apart from mealPlanState, which starts as null.
     */
    val initialMealPlan: MealPlanForMap? = ClientProvider.getClient().adapter(MealPlanForMap::class.java).fromJson(requireStateString(savedStateHandle, "mealPlanForMap"))

    /**
     * Fixed default zoom. zoomState starts at the same 16.5 but follows the map, and only
     * zoomState feeds formatDistance.
     */
    val zoomLevel = 16.5f

    val zoomState = mutableFloatStateOf(16.5f)

    val mealPlanState = mutableStateOf<MealPlanForMap?>(null)

    val userLatLng = mutableStateOf<LatLng?>(null)    // 用户位置

    val targetLatLng = mutableStateOf<LatLng?>(null)    // 目标位置

    @Suppress("AddVarianceModifier")
    val boundsState = mutableStateOf<LatLngBounds?>(null)

    val routeState = mutableStateOf<Marker?>(null)

    /**
     * Loaded merchants; while this is empty, a refresh reloads even a plan whose sub items are not
     * reloaded dynamically.
     */
    val routeCache = SnapshotStateList<MerchantForMap>()

    /**
     * Cleared by every reloadIfReady before its new fetch starts.
     */
    val routeCacheClear = SnapshotStateMap<Int, List<MerchantForMap>>()

    val merchantState = mutableStateOf<ClusterManager?>(null)

    val detailState = mutableStateOf<BitmapDescriptor?>(null)

    val locationState = mutableStateOf<AMapLocation?>(null)

    val loadingState = mutableStateOf(false)

    /**
     * Sent as swipe. reloadIfReady resets it to 0 and each handled map move adds one first, so
     * moves after a reload send 1, 2, 3 and so on.
     */
    val retryCounter = mutableIntStateOf(0)

    override fun handleEvent(event: MapEvent) {
        when (event) {
            MapMoveEvent -> {
                // Map moves fetch only while loadingState is true; otherwise the event is ignored
                // and the counter stays as it is.
                if (loadingState.value) {
                    retryCounter.intValue += 1
                    viewModelScope.launch {
                        // Needs targetLatLng set, and userLatLng too when there is no location
                        // fix, or the !! throws. The counter is read when the coroutine runs, not
                        // when the event arrives.
                        repository.fetchMapDetail(
                            swipe = retryCounter.intValue,
                            filter = mealPlanState.value?.type ?: IdTypeKind.UNKNOWN__,
                            userLatLng = targetLatLng.value!!.let { LocationInput(it.latitude, it.longitude) },
                            hallLatLng = locationState.value.let {
                                // A location fix, when present, wins over userLatLng as the hall
                                // position.
                                if (it == null) userLatLng.value!! else LatLng(it.latitude, it.longitude)
                            }.let { LocationInput(it.latitude, it.longitude) },
                            tenantUniqueTag = mealPlanState.value?.id ?: "",
                            locationPrecision = formatDistance(this@MealPlanMapViewModel)
                        ).collect(MapUpdateHandler(this@MealPlanMapViewModel, 0))
                    }
                }
            }
            is GetDetailEvent -> {
                // Detail fetches need neither position nor plan, so they run whatever loadingState
                // holds.
                viewModelScope.launch {
                    repository.fetchMerchantDetail(
                        merchant = event.merchantForMap
                    ).collect(MapUpdateHandler(this@MealPlanMapViewModel, 1))
                }
            }
            RefreshEvent -> {
                // A missing plan counts as having no sub items, so it also takes the reduce
                // branch.
                if (mealPlanState.value?.isHasSubItems != true) {
                    reduce(StateMapperFunction(24))
                } else {
                    // Dynamic plans reload on every refresh; the others reload only while nothing
                    // is cached yet.
                    if (mealPlanState.value?.isDynamicReloadSubItems == true) {
                        reloadIfReady()
                    } else {
                        if (routeCache.isEmpty()) {
                            reloadIfReady()
                        }
                    }
                }
            }
        }
    }

    /**
     * Both the list and the detail start as EmptyResultState before any fetch.
     */
    override fun buildState() = MapState(
        uiState = EmptyResultState,
        detailState = EmptyResultState
    )

    // The map screen's names: the plan it opened with, the position the merchants are searched
    // around, the company's (the plan's) position, the loaded merchants and those in view.
    val mealPlanForMap: MealPlanForMap? get() = initialMealPlan

    val currentTarget: LatLng? get() = targetLatLng.value

    /**
     * Returns the same state object as userLatLng, so writes through it change userLatLng.
     */
    val companyLatLngState get() = userLatLng

    /** The map view's names: the cluster manager and the normal marker icon. */
    val clusterManagerState get() = merchantState

    val markerIconState get() = detailState

    val companyLatLng: LatLng? get() = userLatLng.value

    val routeList: List<MerchantForMap> get() = routeCache

    /** The loaded merchants inside the visible bounds; none before the map has bounds. */
    fun visibleMerchants(): List<MerchantForMap> = if (boundsState.value == null) emptyList() else filterMerchantsInBounds(routeCache)

    /**
     * Java callers see this function as currentUserLatLng.
     */
    @JvmName("currentUserLatLng")
    fun getUserLatLng(): LatLng? {
        return userLatLng.value
    }

    fun getMealPlan(): MealPlanForMap? {
        return mealPlanState.value
    }

    val location: AMapLocation? get() {
        return locationState.value
    }

    /**
     * Keeps the merchants whose latLng lies inside boundsState, in list order. boundsState must be
     * non-null or the !! throws; visibleMerchants checks this first.
     */
    fun filterMerchantsInBounds(list: List<MerchantForMap>): ArrayList<MerchantForMap> {
        return ArrayList<MerchantForMap>().apply {
            list.forEach {
                if (boundsState.value!!.contains(it.latLng)) {
                    add(it)
                }
            }
        }
    }

    fun reloadIfReady() {
        // Does nothing until both the target position and mealPlanState are set; getMealPlan reads
        // mealPlanState, not initialMealPlan.
        if (targetLatLng.value == null || getMealPlan() == null) {
            return
        }
        // Resetting before the launch means this fetch sends swipe 0.
        retryCounter.intValue = 0
        routeCacheClear.clear()
        viewModelScope.launch {
            repository.fetchMapDetail(
                userLatLng = targetLatLng.value!!.let { LocationInput(it.latitude, it.longitude) },
                hallLatLng = locationState.value.let {
                    if (it == null) userLatLng.value!! else LatLng(it.latitude, it.longitude)
                }.let { LocationInput(it.latitude, it.longitude) },
                swipe = retryCounter.intValue,
                tenantUniqueTag = mealPlanState.value?.id ?: "",
                filter = mealPlanState.value?.type ?: IdTypeKind.UNKNOWN__,
                locationPrecision = formatDistance(this@MealPlanMapViewModel),
            ).collect(MapUpdateHandler(this@MealPlanMapViewModel, 2))
        }
    }

    companion object {
        /**
         * Picks a distance in metres by the first threshold the zoom reaches, going down from 19.
         * For example, zoom 16.5 gives 1600, and any zoom below 4 gives 3000000.
         */
        fun formatDistance(viewModel: MealPlanMapViewModel): String {
            val z = viewModel.zoomState.floatValue
            val distance = when {
                z >= 19f -> 190
                z >= 18f -> 450
                z >= 17f -> 850
                z >= 16f -> 1_600
                z >= 15f -> 3_000
                z >= 14f -> 7_000
                z >= 13f -> 13_000
                z >= 12f -> 24_000
                z >= 11f -> 55_000
                z >= 10f -> 100_000
                z >= 9f -> 180_000
                z >= 8f -> 240_000
                z >= 7f -> 350_000
                z >= 6f -> 600_000
                z >= 5f -> 1_000_000
                z >= 4f -> 2_000_000
                else -> 3_000_000
            }
            // Distances above 1000 are shown in whole kilometres by integer division, so 1600
            // becomes "1km" and 55000 becomes "55km"; smaller ones stay in metres, as "850m".
            return if (distance > 1_000) {
                "${distance / 1_000}km"
            } else {
                "${distance}m"
            }
        }
    }
}
