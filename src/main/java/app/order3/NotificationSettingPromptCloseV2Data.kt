/*
 * Wraps the mutation's single result field as Apollo mutation data. toString prints it under a
 * Data label.
 */
package app.order3

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Mutation

data class NotificationSettingPromptCloseV2Data(
    val notificationSettingPromptCloseV2: NotificationSettingPromptCloseV2,
) : Mutation.Data {
    override fun toString(): String =
        "Data(notificationSettingPromptCloseV2=$notificationSettingPromptCloseV2)"
}
