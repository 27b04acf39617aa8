package app.launch

import api.input.DeviceInfoV1Input
import api.input.UpdateDeviceAppActiveV1Input
import api.input.UpdateDeviceAppPushSettingsInput
import app.auth4.TokenStore
import app.order3.UpdateDeviceAppActiveData
import app.order3.UpdateDeviceAppActiveV1Mutation
import app.order3.UpdateDeviceAppPushSettingsV1Data
import app.order3.UpdateDeviceAppPushSettingsV1Mutation
import com.google.android.material.internal.w_2
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/** The device's credentials as the push repository's device operations send them. */
private fun w_2.basicInfo(): DeviceInfoV1Input {
    val tokenStore = d as TokenStore
    return A(tokenStore.getDeviceId(), runBlocking { tokenStore.readStoredToken().first().accessToken })
}

/** Turns this device's pushes on or off at the server (NotificationToggleJob). */
class NotificationSwitchRequest(val repository: w_2, val enabled: Boolean) : () -> Any? {
    override fun invoke(): Any? =
        UpdateDeviceAppPushSettingsV1Mutation(UpdateDeviceAppPushSettingsInput(repository.basicInfo(), enabled))
}

/** Tells the server this device is active for the account now logged in (NotificationSyncJob). */
class NotificationStatusRequest(val repository: w_2) : () -> Any? {
    override fun invoke(): Any? = UpdateDeviceAppActiveV1Mutation(UpdateDeviceAppActiveV1Input(repository.basicInfo()))
}

/** The switch's answer: the requested setting when the server took it, else null. */
class NotificationSwitchMapper(val enabled: Boolean) : (Any?) -> Any? {
    override fun invoke(data: Any?): Any? =
        if ((data as UpdateDeviceAppPushSettingsV1Data).updateDeviceAppPushSettingsV1.success) enabled else null
}

/** Whether the server recorded the device as active. */
class NotificationStatusMapper : (Any?) -> Any? {
    override fun invoke(data: Any?): Any? = (data as UpdateDeviceAppActiveData).updateDeviceAppActiveV1.success
}
