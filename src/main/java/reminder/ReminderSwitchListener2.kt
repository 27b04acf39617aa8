/*
 * Handles a switch toggle in one of three ways, chosen by type. Types 0 and 1 write the new
 * checked state into a card or meal-ready reminder, send the change to the server and report the
 * outcome to the owning ReminderFragment through a TaggedHolder. Any other type forwards the
 * toggle to a wrapped listener, but only while the MESwitch allows it.
 */
package reminder

import io.reactivex.SingleObserver
import android.widget.CompoundButton
import app.balance.TaggedDelegate as ParamsBuilder
import app.di.AccountSession
import app.holder.TaggedHolder
import com.lorrara.android.common.api.requests.LorraraRequest
import com.lorrara.android.common.api.requests.AppConfigRequest as ReminderToggleCall
import com.lorrara.android.common.api.requests.ClosetReminderChain as SessionMapper
import com.lorrara.android.common.beans.CardReminder
import com.lorrara.android.common.beans.MealReadyReminder
import com.lorrara.android.common.views.MESwitch
import app.payment.ListenerDispatcher
import shared.RequestHelper
import app.vector.BoolSingle as TaskCall

class ReminderSwitchListener2(
    private val target: Any,
    private val payload: Any,
    private val type: Int
) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (type) {
            0 -> {
                val listenerDispatcher = target as ListenerDispatcher
                val reminder = payload as CardReminder
                // The dispatcher's owner must be a ReminderFragment, or the cast throws before the
                // reminder is changed.
                val reminderFragment = listenerDispatcher.owner as ReminderFragment

                // The local flag changes before the request is made.
                reminder.isEnabled = isChecked
                RequestHelper.createSuffixFlowOnce(
                    LorraraRequest(7),
                    "/cardreminders/edit",
                    ParamsBuilder(reminder, 20)
                ).subscribe(
                    TaggedHolder(
                        reminderFragment,
                        isChecked,
                        reminder
                    ) as SingleObserver<Any?>
                )
            }
            // Unlike case 0, the request comes from a toggle call wrapped in a task and is then
            // mapped with the account session. The holder receives the reminder before the flag,
            // which selects a different TaggedHolder constructor than case 0.
            1 -> {
                val listenerDispatcher = target as ListenerDispatcher
                val reminder = payload as MealReadyReminder
                val reminderFragment = listenerDispatcher.owner as ReminderFragment

                reminder.isEnabled = isChecked
                val session = AccountSession.getInstance(reminderFragment.context)
                val toggleCall = ReminderToggleCall(reminder, isChecked, 1)
                TaskCall(toggleCall, 1).map(SessionMapper(session, 2)).subscribe(
                    TaggedHolder(
                        reminderFragment,
                        reminder,
                        isChecked
                    ) as SingleObserver<Any?>
                )
            }
            else -> {
                val meSwitch = target as MESwitch
                val switchListener = payload as CompoundButton.OnCheckedChangeListener

                // When listenerEnabled is false the toggle is ignored: the title's enabled state
                // stays as it was and the wrapped listener is not called.
                if (meSwitch.listenerEnabled) {
                    // The title view's enabled state follows the new checked value.
                    meSwitch.titleView.isEnabled = isChecked
                    switchListener.onCheckedChanged(buttonView, isChecked)
                }
            }
        }
    }
}
