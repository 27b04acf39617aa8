/*
 * Turns a Boolean and StatusEnum toggle callback into a view-model event, with the event type
 * fixed by the kind given at construction.
 */
package app.login.tips

import api.input.StatusEnum

class UserKindActionHandler(private val viewModel: RemindSettingsViewModel, private val kind: Int) :
    Function2<Boolean, StatusEnum, Unit> {

    override fun invoke(invokeRemind: Boolean, userKind: StatusEnum) {
        // Kind 0 sends the arrived-remind change, 1 sends the account-change remind, and any other
        // value sends the aftersale update. In each case the Boolean and the status pass through
        // unchanged.
        when (kind) {
            0 -> viewModel.onEvent(
                RemindSettingsEvent.ChangeArrivedRemindEvent(
                    isOrderArrivedRemind = invokeRemind,
                    status = userKind
                )
            )

            1 -> viewModel.onEvent(
                RemindSettingsEvent.ChangeAccountChangeRemindEvent(
                    isAccountChangeRemind = invokeRemind,
                    status = userKind
                )
            )

            else -> viewModel.onEvent(
                RemindSettingsEvent.UpdateAftersaleRemindEvent(
                    isAftersaleRemind = invokeRemind,
                    status = userKind
                )
            )
        }
    }
}
