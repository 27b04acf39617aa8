package app.store

import api.input.NotificationSettingsV1Input
import api.input.StatusEnum
import app.order3.NotificationSettingsV1Query
import com.apollographql.apollo.api.Optional

/**
 * The operation a repository request sends, built when it is sent (the provider of
 * com.google.android.material.internal.w_2.I): kind 8 the notification settings query of the client's reminders
 * (userKind ClientMember), kind 9 that of the user's own (Business, as the settings page's switches send them).
 * [repository] and [flag] are the request's other captures.
 */
class StoreRequest(private val repository: Any?, private val flag: Boolean, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        8 -> NotificationSettingsV1Query(NotificationSettingsV1Input(userKind = Optional.present(StatusEnum.ClientMember)))
        9 -> NotificationSettingsV1Query(NotificationSettingsV1Input(userKind = Optional.present(StatusEnum.Business)))
        else -> throw UnsupportedOperationException("StoreRequest kind $kind")
    }
}
