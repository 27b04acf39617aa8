/*
 * Handles one-shot UI events by CalendarEvent subtype. Each subtype either shows a message through
 * the MessageState, goes back, or hands the activity and event data to a biz, cart or
 * password-form handler. Events that are not a CalendarEvent are ignored.
 */
package app.invitation

import J2.B_2
import android.content.res.Resources
import app.errors.Event
import app.ui4.MessageState
import login.handleCart
import navigation.popBackStackIfPresent
import u0.c1_2
import ui.PasswordForm
import ui.getStringResource
import ui.handleBiz

class InvitationEffectCollector(
    val state: MessageState,
    val snackbarHostState: c1_2,
    val resources: Resources,
    val activity: B_2,
) : suspend (Event) -> Unit {

    override suspend fun invoke(event: Event) {
        if (event is CalendarEvent) {
            when (event) {
                ErrorEvent -> snackbarHostState.d()
                is RefreshEvent -> state.showMessage(event.message)
                // EmptyEvent carries no text, so a message read from the app resources is shown
                // instead.
                EmptyEvent -> state.showMessage(getStringResource(resources, 2131952394))
                is BizEvent -> handleBiz(activity, event, true)
                is CartResultEvent -> handleCart(activity, event)
                FocusEvent -> popBackStackIfPresent(activity)
                is AddressRemarkEvent -> PasswordForm(activity, true, true, event.siteNames, event.remarks)
            }
        }
    }
}
