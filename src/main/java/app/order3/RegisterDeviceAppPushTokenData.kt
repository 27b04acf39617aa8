package app.order3

data class RegisterDeviceAppPushTokenData(
    val registerDeviceAppPushTokenV1: RegisterDeviceAppPushTokenV1
) : OperationData {
    /**
     * Prints as "Data(...)" rather than the class name.
     */
    override fun toString(): String = "Data(registerDeviceAppPushTokenV1=$registerDeviceAppPushTokenV1)"
}
