/*
 * Groups the user's reminder switches with a list of per-order reminders; only the
 * official-account binding flag is nullable.
 */
package app.order3

data class NotificationSettingsV1(
    val accountChangedReminder: Boolean,
    val aftersaleReminder: Boolean,
    val arrivedReminder: Boolean,
    val isBoundWechatOfficialAccount: Boolean?,
    val orderReminders: List<OrderReminder2>
)
