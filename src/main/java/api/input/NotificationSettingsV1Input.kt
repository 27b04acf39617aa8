/*
 * Source defaults to Absent and is omitted, but userKind must always be passed.
 */
package api.input

import com.apollographql.apollo.api.Optional

data class NotificationSettingsV1Input(
    val source: Optional<Scene?> = Optional.Absent,
    val userKind: Optional<StatusEnum?>,
)
