/*
 * A state reducer for a meal plan reminder change. It rebuilds the client order reminder list with
 * the new values and copies everything else from the loaded settings unchanged.
 */
package app.login.tips

import app.auth4.LoadedResultState
import app.auth4.unwrapValue
import app.order.model.AllNotificationSetting
import app.order.model.OrderRemind

// Replaces the reminder of the matching meal plan in the loaded settings.
class UpdateMealPlanRemindState(mealPlanId: String, minutesBefore: Int, on: Boolean) : Function1<NotificationSettingsState, NotificationSettingsState> {

    private var on = false
    private var mealPlanId: String? = null
    private var minutesBefore = 0

    init {
        this.mealPlanId = mealPlanId
        this.minutesBefore = minutesBefore
        this.on = on
    }


    /**
     * Requires uiState to be a LoadedResultState holding AllNotificationSetting, or a cast throws.
     * Every entry whose mealPlanId matches gets the new minutesBefore and onOff, and list order is
     * kept. For example, with plan B at 30/off, the arguments (B, 10, true) give B at 10/on.
     */
    override fun invoke(p1: NotificationSettingsState): NotificationSettingsState {
        val arrayList = ArrayList<OrderRemind>()
        (unwrapValue(p1.uiState) as AllNotificationSetting).clientNotificationSetting?.let { clientNotificationSetting ->
            clientNotificationSetting.orderRemindList.forEach { orderRemind ->
                if (mealPlanId == orderRemind.mealPlanId) { orderRemind.copy(minutesBefore= minutesBefore,onOff = on).also { orderRemind ->
                        arrayList.add(orderRemind)
                    } } else { arrayList.add(orderRemind) };
            }
        }
        // When clientNotificationSetting is null, the list stays empty and the safe-call copy
        // leaves it null.
        return NotificationSettingsState.of(LoadedResultState(((p1.uiState as LoadedResultState).value as AllNotificationSetting).let { set ->
            val clientNotificationSetting = arrayList
            set.copy(
                clientNotificationSetting = set.clientNotificationSetting?.copy(
                    orderRemindList = clientNotificationSetting,
                )
            )
        }))
    }
}
