package api.input

import com.apollographql.apollo.api.Optional

/**
 * properties defaults to an empty list, and both id wrappers may hold null.
 */
data class RegisterDeviceAppPushTokenInput(
    val basicInfo: DeviceInfoV1Input,
    val clientMemberId: Optional<String?>,
    val properties: List<String> = emptyList(),
    val pushPlatform: PushPlatform,
    val token: String,
    val userId: Optional<String?>
)
