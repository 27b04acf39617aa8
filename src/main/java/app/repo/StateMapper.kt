package app.repo

import app.auth4.LoadedResultState
import app.login.tips.NotificationSettingsState
import app.order.model.AllNotificationSetting
import app.order.model.NotificationSetting
import app.order.model.OrderRemind
import app.order3.NotificationSettingsData
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.defaultRequest

/**
 * The reminder settings' reducers (RemindSettingsCollector): once a switch's mutation succeeds, the
 * loaded settings take its new value. Kinds 5/6 are the account-change reminder, 7/8 the after-sales
 * one and 9/10 the arrival one; the odd kinds change the client member's settings, the even ones the
 * business user's. Kind 1 configures the refusal check's HTTP client (refusalFetch).
 */
class StateMapper(val enabled: Boolean, val kind: Int, private val user: Any? = null) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        if (kind == 15) return loadedSettings(state)
        if (kind == 1) return refusalClient(state as HttpClientConfig<*>)
        val settingsState = state as NotificationSettingsState
        val loaded = settingsState.uiState as? LoadedResultState ?: return settingsState
        val all = loaded.data as AllNotificationSetting
        val client = kind % 2 == 1
        val setting = (if (client) all.clientNotificationSetting else all.userNotificationSetting) ?: return settingsState
        val changed = when (kind) {
            5, 6 -> setting.copy(accountChangedRemind = enabled)
            7, 8 -> setting.copy(aftersaleRemind = enabled)
            9, 10 -> setting.copy(arrivedRemind = enabled)
            else -> throw IllegalArgumentException("StateMapper kind $kind")
        }
        val updated: AllNotificationSetting =
            if (client) all.copy(clientNotificationSetting = changed) else all.copy(userNotificationSetting = changed)
        return settingsState.copy(uiState = LoadedResultState(updated))
    }

    /**
     * Kind 15, the load of the client's settings (userKind ClientMember), with the meal-plan reminders; with the
     * user's own answer [user] (Business) beside it, the two groups of the settings page. MultiLambda 5 reads an
     * answer the same way; it is not in the build yet.
     */
    private fun loadedSettings(data: Any?): AllNotificationSetting =
        AllNotificationSetting(user?.let(::setting)?.copy(orderRemindList = emptyList()), setting(data))

    private fun setting(data: Any?): NotificationSetting {
        val answer = (data as NotificationSettingsData).notificationSettingsV1
        val reminders = answer.orderReminders.map { OrderRemind(it.mealPlanId, it.mealPlanName, it.minutesBefore, it.onOff) }
        return NotificationSetting(answer.accountChangedReminder, answer.arrivedReminder, answer.aftersaleReminder, reminders)
    }

    /** Kind 1: the refusal check asks the misc API, the sandbox one when [enabled] (ApiConfig.useSandbox). */
    private fun refusalClient(config: HttpClientConfig<*>) {
        config.defaultRequest { url(if (enabled) "https://test-misc-api.mealhub.example/" else "https://misc-api.mealhub.example/") }
        @Suppress("UNCHECKED_CAST")
        (config as HttpClientConfig<io.ktor.client.engine.HttpClientEngineConfig>).engine { proxy = app.ui4.savedProxy() }
    }
}
