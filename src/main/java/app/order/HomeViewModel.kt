package app.order

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableIntStateOf
import api.input.Meal
import com.lorrara.android.data.model.GroupResource
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.compose.material.ModalBottomSheetValue
import androidx.lifecycle.viewModelScope
import app.auth4.EmptyResultState
import android.content.Context
import androidx.lifecycle.Lifecycle
import api.input.DeleteMealGroupV1Input
import api.input.MealGroupResourceType
import api.input.RememberMealGroupInput
import api.input.ResourceInput
import api.input.UpdateMealGroupInput
import app.auth4.LoadedResultState
import app.auth4.UiError
import app.auth4.asRetryingFlow
import app.launch.StateTransformer
import app.order3.DeleteMealGroupV1Mutation
import app.order3.CreateMealGroupMutation
import api.input.MealsResourcesInput
import app.order.model.HomeStatusBar
import app.order.model.groups
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.State
import app.order3.MealGroupSectionUIListV1Query
import app.order3.RememberMealGroupMutation
import app.order3.UpdateMealGroupV1Mutation
import app.errors.BaseViewModel
import com.lorrara.checkout.sdk.RequestAuthentication
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.auth.repository.AuthRepository
import app.auth4.AuthManager
import app.auth4.TokenStore
import app.checkout.ui.NotificationRepository
import app.feed.FeedStore
import app.groups.MealGroupChangedRepository
import app.mealplan.DiningFlags
import app.navigation2.AuthorizedApiFactory
import app.order.model.MealGroupWrapper
import app.orders.RefreshOrderFlagRepository
import app.scan.ScanRepository
import app.scan.ScanUiAction
import com.lorrara.android.data.model.GroupNode
import com.lorrara.android.data.model.QrCheckData

/**
 * The home screen's view model (SwitchingProvider id 39): the meal group the user orders for, the
 * group node picked in it and the names of the nodes above that one. Like the tree's other view models it keeps
 * its state in [uiState] (a [HomeState], changed through reduce) and takes [MealGroupEvent]s (sendEvent/handleEvent);
 * what it shows once (a toast) goes out as a [MealEvent] on events.
 */
class HomeViewModel(
    val authRepository: AuthRepository,
    val authManager: AuthManager,
    val diningFlags: DiningFlags,
    val refreshOrderFlagRepository: RefreshOrderFlagRepository,
    val apolloClientHolder: ApolloClientHolder,
    val tokenStore: TokenStore,
    val appContextHolder: AppContextHolder,
    val scanRepository: ScanRepository,
    val authorizedApiFactory: AuthorizedApiFactory,
    val mealGroupChangedRepository: MealGroupChangedRepository,
    val notificationRepository: NotificationRepository,
    /** The store the seen client notices go to (ConsumeOpenedNoticeSuspend; CalendarViewModel reads it by the same name). */
    val clientNoticeRepository: FeedStore,
) : BaseViewModel<MealGroupEvent, HomeState, MealEvent>(), DefaultLifecycleObserver {
    /** The meal group being ordered for. */
    val orderState = mutableStateOf<MealGroupWrapper?>(null)

    /** The group node picked in it. */
    val groupNodeState = mutableStateOf<GroupNode?>(null)

    /** The names of the nodes from the top down to the picked node's parent. */
    val selectedState = mutableStateOf<List<String>>(emptyList())

    /** The picked node's cafeteria resources. */
    val pendingDialogs = mutableStateListOf<GroupResource>()

    /** The picked node's takeaway resources. */
    val pendingActions = mutableStateListOf<GroupResource>()

    /** The meal types the picked node offers. */
    val uiEvents = mutableStateMapOf<Meal, Boolean>()

    /** The picked node's name and id. */
    val inputState = mutableStateOf("")
    val keywordState = mutableStateOf("")

    /** The group nodes opened in the drawer, top first (ComposeLambda 3 names a picked node's parents from them). */
    val navigationEvents = GroupNodePath()

    class GroupNodePath {
        val groupNodes = mutableStateListOf<GroupNode>()
    }

    /** The drawer menu's names for the picked node's takeaway and cafeteria resources and its meal types. */
    val actionResources get() = pendingActions
    val dialogResources get() = pendingDialogs
    val showDialogState get() = uiEvents

    /** Whether the drawer menu shows its loading indicator. */
    val showLoadingState = mutableStateOf(false)

    /** The node the drawer menu picked at each level (by level). */
    val getGroupNode = mutableStateMapOf<Int, GroupNode>()

    /** How often the pay code was refreshed; -1 after its SDK failed to start. */
    val refreshCount = mutableIntStateOf(0)

    override fun buildState() = HomeState(EmptyResultState, EmptyResultState, EmptyResultState, EmptyResultState)

    /** The home page's name for [uiState]. */
    val state: StateFlow<HomeState> get() = uiState

    /**
     * The meal group events whose server operation is in the tree: a refresh loads the groups again, a remembered
     * group is saved as the last one ordered for, a deleted one is deleted and the groups reloaded, a saved one
     * updates the group being edited. The pay code's events (init, code generation) are left to its screen; a used code
     * (the websocket's message) is kept in [usedPayCode], on which the pay tab makes its code again.
     */
    override fun handleEvent(event: MealGroupEvent) {
        when (event) {
            is RefreshMealGroupEvent, is RefreshEvent -> loadHome()
            is RefreshBrivoRaEvent -> usedPayCode.value = event.codeUsed
            is RememberMealGroupEvent -> viewModelScope.launch {
                val group = event.lastMealGroup
                apolloClientHolder.apolloClient.mutation(RememberMealGroupMutation(RememberMealGroupInput(group.mealGroupId, group.type)))
                    .toFlow().asRetryingFlow(false, StateTransformer(10), 0).collect {}
            }
            is DeleteMealGroupEvent -> viewModelScope.launch {
                apolloClientHolder.apolloClient.mutation(DeleteMealGroupV1Mutation(DeleteMealGroupV1Input(event.mealGroupId)))
                    .toFlow().asRetryingFlow(true, StateTransformer(11), 0).collect { result ->
                        if (result is LoadedResultState) {
                            setState { DeleteMealGroupSuccessEffect(event.mealGroupId) }
                            loadHome()
                        } else if (result is UiError) {
                            setState { HomeToastEffect(result.message.text.orEmpty()) }
                        }
                    }
            }
            is SaveMealGroupEvent -> viewModelScope.launch {
                val resources = pendingActions.map { ResourceInput(it.id, MealGroupResourceType.Takeaway) } +
                    pendingDialogs.map { ResourceInput(it.id, MealGroupResourceType.Cafeteria) }
                val meals = uiEvents.filter { it.value }.keys.toList()
                val request = if (event.isNew) {
                    apolloClientHolder.apolloClient.mutation(CreateMealGroupMutation(MealsResourcesInput(meals, inputState.value, resources)))
                        .toFlow().asRetryingFlow(true, StateTransformer(14), 0)
                } else {
                    apolloClientHolder.apolloClient.mutation(
                        UpdateMealGroupV1Mutation(UpdateMealGroupInput(keywordState.value, inputState.value, ArrayList(meals), ArrayList(resources)))
                    ).toFlow().asRetryingFlow(true, StateTransformer(13), 0)
                }
                request.collect { result ->
                    if (result is LoadedResultState) {
                        setState { SaveMealGroupSuccessEffect }
                        loadHome()
                    } else if (result is UiError) setState { HomeToastEffect(result.message.text.orEmpty()) }
                }
            }
            else -> {}
        }
    }

    /** Loads the meal groups (MealGroupSectionUIListV1); the page shows its loading mask until the first answer. */
    fun loadHome() {
        viewModelScope.launch {
            apolloClientHolder.apolloClient.query(MealGroupSectionUIListV1Query()).toFlow()
                .asRetryingFlow(true, StateTransformer(12), 0).collect { result ->
                    reduce { copy(uiState = result, mealGroupUiState = result) }
                    if (result is LoadedResultState) {
                        val groups = result.data as MealGroupWrapper
                        orderState.value = groups
                        // The group the sheets show is its node as loaded now (a renamed group shows its new name).
                        fun List<GroupNode>.all(): List<GroupNode> = flatMap { listOf(it) + it.subGroupNodeList.all() }
                        @Suppress("UNCHECKED_CAST")
                        val loaded = (listOf(groups.all) + groups.clientMemberNoteList as List<GroupNode> + groups.groups).all()
                        groupNodeState.value = groupNodeState.value?.let { shown -> loaded.firstOrNull { it.id == shown.id } ?: shown } ?: groups.all
                        // The drawer's group pager: page 0 is the group list's root; the menu puts levels 1..
                        getGroupNode[0] = groups.all
                    }
                }
        }
    }

    /** The meals' refresh (RefreshMealsAction runs it): the meal groups load again. */
    @JvmField val toggleHandler: () -> Unit = { loadHome() }

    /** The menu's and the order page's flags (the DI graph hands both the one DiningFlags). */
    @JvmField val fillOrderFlagRepository = diningFlags

    /** The session's OAuth token (ContinuationState3 resumes this call). */
    suspend fun fetchOAuthToken() = authManager.fetchOAuthToken()

    /**
     * The page's start: the pay code's SDK is started with the page's context, and a code scanned before the login (the
     * scan page keeps its check as the pending scan result) goes on once, as the home's logged-in scan (ScanUiAction 2);
     * a code's tip, which the scan page showed already, is not shown again.
     */
    fun prepare(context: Context) {
        sendEvent(ForceInitBrivoRaEvent(context))
        val pending = authManager.currentUser ?: return
        authManager.currentUser = null
        if (pending.qrCheckData !is QrCheckData.ToastData) sendEvent(ScanUiAction(pending.qrCheckData, pending.qrCode, 2))
    }

    /** Back on the page, the home is refreshed (as the tree's resume observer, GroupMenuCallbacks kind 0, does). */
    fun onLifecycleEvent(event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) handleEvent(RefreshEvent.instance)
    }

    /** Whether the user allows notifications (the page asks once); none until answered. */
    val notificationsAllowed = mutableStateOf<Boolean?>(null)

    fun onPermissionResult(granted: Boolean) {
        notificationsAllowed.value = granted
    }

    /** The last pay code that the till took (RefreshBrivoRaEvent), none before. */
    val usedPayCode = mutableStateOf<String?>(null)

    /** The page's events (the pay code's messages) go through sendEvent to [handleEvent]. */
    fun onEvent(event: MealGroupEvent) = sendEvent(event)

    /** The meal group sheet's title: the current group's name. */
    val groupSheetData: State<String> = derivedStateOf { groupNodeState.value?.name.orEmpty() }

    fun currentGroupNode(): GroupNode? = groupNodeState.value

    /** The meal groups the sheet lists (none before they load). */
    val groupNodes: State<List<GroupNode>?> = derivedStateOf { orderState.value?.groups }

    /** The editor's view of the group being edited: its name, meal types, takeaway and cafeteria plans. */
    val groupTitle get() = inputState
    val editorList get() = uiEvents
    val editorSelections get() = pendingActions
    val editorQuantities get() = pendingDialogs

    /** Which kind of meal plan the picker sheet adds to the group being edited. */
    val pickerResourceType = mutableStateOf(MealGroupResourceType.Takeaway)

    /** Where the page's three stacked sheets start: hidden. */
    val overlaySheetValue = mutableStateOf(ModalBottomSheetValue.Hidden)
    val baseSheetValue = mutableStateOf(ModalBottomSheetValue.Hidden)
    val topSheetValue = mutableStateOf(ModalBottomSheetValue.Hidden)

    /** The client notice the user opened, which the notice sheet shows until it is closed; none at first. */
    val openedClientNotice = MutableStateFlow<HomeStatusBar?>(null)

    /** The opened notice under ConsumeOpenedNoticeSuspend's name. */
    val noticeFlow get() = openedClientNotice

    /** The page's own settings: whether the drawer is locked (it is not unless set). */
    val settingsRepository = HomeSettingsRepository()

    suspend fun isDrawerLocked(): Boolean = settingsRepository.preferences.data.value.drawerLocked

    /** Keeps the notices' load state in [HomeState.noticeState]. */
    suspend fun observeNotices() {
        notificationRepository.observeNotifications().collect { notices -> reduce { copy(noticeState = notices) } }
    }

    /** The group QR check (ObserveMealGroupCoroutine): the tree's ScanRepository. */
    val userRepository get() = scanRepository

    /** The meal group operations by id (FetchMealGroupCoroutine). */
    val orderRepository = HomeOrderRepository(apolloClientHolder)

    /** The meal group scan's and insert's state (MealGroupResultCollector). */
    val center = HomeCenter()

    fun updateCenter(update: (HomeCenter) -> Unit) = update(center)

    /** The checkout's request authentication for the pay code: the session's access token, handed to [onResult]. */
    fun refreshBrivoRa(onResult: (RequestAuthentication) -> Unit) {
        viewModelScope.launch { onResult(RequestAuthentication(authManager.fetchAccessTokenOrEmpty())) }
    }
}

/** The home page's settings store. */
class HomeSettingsRepository {
    val preferences = HomePreferences()
}

/** The home page's settings as a flow of their current values. */
class HomePreferences {
    val data = MutableStateFlow(HomeSettings())
}

/** Whether the home page's drawer is locked shut. */
data class HomeSettings(val drawerLocked: Boolean = false)
