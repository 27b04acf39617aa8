package app.repo

import app.auth4.LoadedResultState
import app.login.tips.NotificationSettingsState
import app.order.model.AllNotificationSetting

/**
 * The reminder settings' reducers (RemindSettingsCollector): once a switch's mutation succeeds, the
 * loaded settings take its new value. Kinds 5/6 are the account-change reminder, 7/8 the after-sales
 * one and 9/10 the arrival one; the odd kinds change the client member's settings, the even ones the
 * business user's.
 */
class StateMapper(val enabled: Boolean, val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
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
}
