package app.login.tips

import api.input.StatusEnum

/** UserKindActionHandler's names for the reminder switches' events (the page's ChangeArrivedRemindSettingEvent and its two siblings). */
object RemindSettingsEvent {
    fun ChangeArrivedRemindEvent(isOrderArrivedRemind: Boolean, status: StatusEnum) =
        ChangeArrivedRemindSettingEvent(isOrderArrivedRemind, status)

    fun ChangeAccountChangeRemindEvent(isAccountChangeRemind: Boolean, status: StatusEnum) =
        ChangeAccountChangeRemindSettingEvent(isAccountChangeRemind, status)

    fun UpdateAftersaleRemindEvent(isAftersaleRemind: Boolean, status: StatusEnum) =
        UpdateAftersaleRemindSettingEvent(isAftersaleRemind, status)
}
