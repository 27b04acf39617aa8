/*
 * Holds the device id; data class equality compares only that id.
 */
package app.order3

data class InitDeviceAppV1(
    val deviceId: String
)
