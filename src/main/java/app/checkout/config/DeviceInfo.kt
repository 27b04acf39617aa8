package app.checkout.config

/**
 * The device that opens the cashier: its unique id, kind and app version, sent with each payment
 * request (RequestDeviceInfo).
 */
class DeviceInfo(
    val uuid: String,
    val platformType: DeviceType,
    val clientVersion: String = "",
) {
    val deviceKind: DeviceType
        get() = platformType
}
