package app.order3

import F4.u_2

data class NotificationSettingPromptCloseV2Data(
    val notificationSettingPromptCloseV2: NotificationSettingPromptCloseV2,
) : u_2 {
    /**
     * toString labels the value Data, not with this class name.
     */
    override fun toString(): String =
        "Data(notificationSettingPromptCloseV2=$notificationSettingPromptCloseV2)"
}
