package app.repo

import app.auth4.LoadedResultState
import app.login.tips.NotificationSettingsState
import app.order.model.AllNotificationSetting
import app.order.model.NotificationSetting

/**
 * State reducers in their merged form (flag, kind). Kinds 5 to 10 write [flag] into one reminder
 * switch of the loaded notification settings once its mutation has succeeded (RemindSettingsCollector):
 * 5 and 6 the account-change reminder, 7 and 8 the after-sale reminder, 9 and 10 the arrival
 * reminder; the odd kind changes the client member's settings, the even one the user's own
 * (Business). Settings that are not loaded, or that lack the changed side, stay as they are.
 */
class StateMapper(private val flag: Boolean, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        if (kind !in 5..10) throw IllegalArgumentException("StateMapper kind $kind")
        val current = state as NotificationSettingsState
        val all = (current.uiState as? LoadedResultState)?.data as? AllNotificationSetting ?: return current
        val clientSide = kind % 2 == 1
        val setting = (if (clientSide) all.clientNotificationSetting else all.userNotificationSetting) ?: return current
        val changed: NotificationSetting = when (kind) {
            5, 6 -> setting.copy(accountChangedRemind = flag)
            7, 8 -> setting.copy(aftersaleRemind = flag)
            else -> setting.copy(arrivedRemind = flag)
        }
        val updated = if (clientSide) all.copy(clientNotificationSetting = changed) else all.copy(userNotificationSetting = changed)
        return current.copy(uiState = LoadedResultState(updated))
    }
}
