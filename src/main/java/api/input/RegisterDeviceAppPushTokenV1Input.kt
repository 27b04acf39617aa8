package api.input

import app.ui5.CellBlockItems

/**
 * properties defaults to an empty list, and both id wrappers may hold null.
 */
data class RegisterDeviceAppPushTokenV1Input(
    val basicInfo: DeviceInfoV1Input,
    val clientMemberId: CellBlockItems<String?>,
    val properties: List<String> = emptyList(),
    val pushPlatform: PushPlatform,
    val token: String,
    val userId: CellBlockItems<String?>
)
