/*
 * Binds a device id to a DeviceIdCollector so it can be invoked later without arguments.
 */
package app.coroutines

class DeviceIdSender(private val collector: DeviceIdCollector, private val deviceId: String) {
    suspend operator fun invoke() {
        collector.invoke(deviceId)
    }
}
