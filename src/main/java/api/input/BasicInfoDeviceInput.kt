package api.input

import com.apollographql.apollo.api.Optional

/**
 * A device's credentials with its device id, which is always sent.
 */
data class BasicInfoDeviceInput(
    val basicInfo: DeviceBasicInfoV1Input,
    val deviceId: Optional.Present<String?>,
)
