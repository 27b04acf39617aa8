/*
 * Maps join events to messages and navigation through the navigation target the handler holds.
 * Exist and sent results open email tips with the matching status, default and other results go
 * back, and failures open the error screen.
 */
package account.join

import common.BackNavigation
import common.EmailTipsNavigation
import app.almetro.SendStatus
import message.MessageActions
import app.errors.Event
import shared.ErrorNavigation
import app.ui4.MessageState

class ResultEventHandler(
    private val state: MessageState,
    private val onSubmit: J2.B_2
) {
    /**
     * Events that are not JoinEvent are ignored. A JoinEvent that matches no branch throws
     * NoWhenBranchMatchedException.
     */
    suspend fun handleEvent(event: Event) {
        if (event is JoinEvent) {
            when {
                event is RefreshEvent -> MessageActions.show(state, event.data)
                event == DefaultResult -> BackNavigation.pop(onSubmit)
                event == ExistResult -> EmailTipsNavigation.open(onSubmit, SendStatus.Exist)
                event == SentResult -> EmailTipsNavigation.open(onSubmit, SendStatus.Sent)
                event == OtherResult -> BackNavigation.pop(onSubmit)
                event is FailureEvent -> ErrorNavigation.showError(onSubmit, true, true, event.code, event.message)
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
