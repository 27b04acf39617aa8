/*
 * Runs the notification settings page: it loads the settings and sends each reminder switch change
 * to the server. Events from onIntent and onEvent go through sendEvent, and handleEvent picks the
 * action by event type. Each action either launches a settings load or launches one GraphQL
 * mutation on the Apollo client, tagged with the notification settings page location. Each
 * mutation's response is mapped to a UiState flow and collected by a collector that writes the
 * outcome back through setState or reduce. Initialize and Refresh share the loading flag, so a
 * refresh is dropped while a load is running.
 */
package app.login.tips

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import api.input.NotificationAccountChangedReminderSettingInput
import api.input.NotificationAftersaleReminderSettingInput
import api.input.NotificationArrivedReminderSettingV1Input
import api.input.NotificationOrderReminderSettingV1Input
import api.input.PageLocation
import api.input.StatusEnum
import app.auth4.AuthManager
import app.auth4.EmptyResultState
import app.auth4.ResultCollector
import app.auth4.SessionManager
import app.auth4.TokenStore
import app.auth4.asMappedFlow
import app.errors.BaseViewModel
import app.errors.Event
import app.errors.EventListener
import app.errors.MapStateSource
import app.auth4.ResponseMapper
import com.apollographql.apollo.api.Optional.Present
import app.order3.NotificationAccountChangedReminderSettingV1Mutation
import app.order3.NotificationAftersaleReminderSettingV1Mutation
import app.order3.NotificationArrivedReminderSettingV1Mutation
import app.order3.NotificationOrderReminderSettingV1Mutation
import app.repo.StateMapper
import app.store.StoreRequest
import app.cart.detail.RequestHelpers.withPageLocation as injectPageLocation
import com.google.android.material.internal.w_2
import kotlinx.coroutines.launch
import survey.LorraraRepository

class RemindSettingsViewModel(
    val session: SessionManager,
    private val sessionRepository: AuthManager,
    private val apiClient: LorraraRepository,
    private val stateStore: w_2,
    private val deviceHolder: TokenStore
) : BaseViewModel<EventListener, NotificationSettingsState, Event>() {
    /**
     * Held in Compose state. It is true from the start of a settings load until that coroutine
     * ends, and Refresh reads it to skip overlapping loads. It is declared above init so the
     * delegate exists when init triggers Initialize.
     */
    private var loading by mutableStateOf(false)

    /** The device's stores (PushTokenJob keeps the push token there). */
    val appDataStores: TokenStore get() = deviceHolder

    /** The settings page's name for the session store (it reads the signed-in account there). */
    val accountRepository: AuthManager get() = sessionRepository

    /** The settings page's name for uiState. */
    val state get() = uiState

    /** The settings page's name for sendEvent. */
    fun onIntent(event: EventListener) = sendEvent(event)

    /** UserKindActionHandler's name for sendEvent. */
    fun onEvent(event: EventListener) = sendEvent(event)

    /**
     * Starts the first load as soon as the view model is created, calling handleEvent directly
     * instead of going through sendEvent.
     */
    init {
        handleEvent(PageSelectedEvent.Initialize)
    }

    /**
     * The page starts from a state that wraps EmptyResultState.
     */
    override fun buildState(): NotificationSettingsState {
        return NotificationSettingsState(EmptyResultState)
    }

    override fun handleEvent(event: EventListener) {
        // Every event must implement ViewEventSource, or the cast throws ClassCastException. Only
        // the types listed below have any effect.
        when (val viewEvent = event as ViewEventSource) {
            PageSelectedEvent.Initialize -> {
                // Initialize does not check loading, so unlike Refresh it always starts a load.
                loading = true
                viewModelScope.launch {
                    try {
                        loadSettings(stateStore)
                    } finally {
                        loading = false
                    }
                }
            }

            is ChangeMealPlanSettingEvent -> {
                val mealPlanId = viewEvent.mealPlanId
                val minutesBefore = viewEvent.minutesBefore
                val on = viewEvent.on
                // Switch mutations ignore loading. Each toggle runs in its own coroutine, and
                // nothing orders rapid toggles against each other.
                viewModelScope.launch {
                    // Only this mutation is sent with a fixed ClientMember user kind, and only its
                    // result goes to MealPlanRemindCollector instead of RemindSettingsCollector.
                    injectPageLocation(
                        apiClient.apolloClient,
                        PageLocation.Lorrara_Notification_Setting
                    ).mutation(
                        NotificationOrderReminderSettingV1Mutation(
                            NotificationOrderReminderSettingV1Input(
                                mealPlanId = mealPlanId,
                                minutesBefore = minutesBefore,
                                onOff = on,
                                userKind = Present(StatusEnum.ClientMember)
                            )
                        )
                    ).asMappedFlow(false, ResponseMapper(2))
                        .collect(MealPlanRemindCollector(this@RemindSettingsViewModel, mealPlanId, minutesBefore, on))
                }
            }

            is ChangeArrivedRemindSettingEvent -> {
                val on = viewEvent.on
                val userKind = viewEvent.userKind
                viewModelScope.launch {
                    // The result is collected with type 2, so the collector takes its branch for
                    // types other than 0 and 1.
                    injectPageLocation(
                        apiClient.apolloClient,
                        PageLocation.Lorrara_Notification_Setting
                    ).mutation(
                        NotificationArrivedReminderSettingV1Mutation(
                            NotificationArrivedReminderSettingV1Input(
                                onOff = on,
                                userKind = Present(userKind)
                            )
                        )
                    ).asMappedFlow(false, ResponseMapper(4))
                        .collect(RemindSettingsCollector(this@RemindSettingsViewModel, userKind, on, 2))
                }
            }

            is ChangeAccountChangeRemindSettingEvent -> {
                val on = viewEvent.on
                val userKind = viewEvent.userKind
                viewModelScope.launch {
                    // Type 0 selects the collector's first branch, which reduces with code 5 or 6.
                    injectPageLocation(
                        apiClient.apolloClient,
                        PageLocation.Lorrara_Notification_Setting
                    ).mutation(
                        NotificationAccountChangedReminderSettingV1Mutation(
                            NotificationAccountChangedReminderSettingInput(
                                onOff = on,
                                userKind = Present(userKind)
                            )
                        )
                    ).asMappedFlow(false, ResponseMapper(3))
                        .collect(RemindSettingsCollector(this@RemindSettingsViewModel, userKind, on, 0))
                }
            }

            PageSelectedEvent.Refresh -> {
                // A refresh that arrives while a load from Initialize or an earlier Refresh is
                // still running is dropped, not queued.
                if (loading) {
                    return
                }

                loading = true
                viewModelScope.launch {
                    try {
                        loadSettings(stateStore)
                    } finally {
                        loading = false
                    }
                }
            }

            is UpdateAftersaleRemindSettingEvent -> {
                val on = viewEvent.on
                val userKind = viewEvent.userKind
                viewModelScope.launch {
                    // Type 1 selects the collector's branch that reduces with code 7 or 8.
                    injectPageLocation(
                        apiClient.apolloClient,
                        PageLocation.Lorrara_Notification_Setting
                    ).mutation(
                        NotificationAftersaleReminderSettingV1Mutation(
                            NotificationAftersaleReminderSettingInput(
                                onOff = on,
                                userKind = Present(userKind)
                            )
                        )
                    ).asMappedFlow(false, ResponseMapper(1))
                        .collect(RemindSettingsCollector(this@RemindSettingsViewModel, userKind, on, 1))
                }
            }
        }
    }
}
