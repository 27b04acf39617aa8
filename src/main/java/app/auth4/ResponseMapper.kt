package app.auth4

import app.order3.DeviceOaidCertData
import app.order3.InitDeviceAppData
import app.order3.NotificationAccountChangedReminderData
import app.order3.NotificationAftersaleReminderSettingV1Data
import app.order3.NotificationArrivedReminderSettingV1Data
import app.order3.NotificationMarkAllReadData
import app.order3.NotificationMarkReadData
import app.order3.NotificationOrderReminderSettingData
import app.order3.RegisterDeviceAppPushTokenData
import app.order3.UpdateDeviceAppActiveData

/**
 * What a response's data becomes in its state, kind telling the operations apart: 22 the device id
 * the server gives a new device, 23 whether the push token was registered, 24 the PEM of the
 * device-id SDK's certificate, 25 whether the device's activity was recorded, 11 and 12 the results
 * of marking all notifications or some of them read, 1-4 the reminder switches' answers (after-sale,
 * meal-plan order, account change, arrived).
 */
class ResponseMapper(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(data: Any?): Any? = when (kind) {
        1 -> (data as NotificationAftersaleReminderSettingV1Data).notificationAftersaleReminderSettingV1
        2 -> (data as NotificationOrderReminderSettingData).notificationOrderReminderSettingV1
        3 -> (data as NotificationAccountChangedReminderData).notificationAccountChangedReminderSettingV1
        4 -> (data as NotificationArrivedReminderSettingV1Data).notificationArrivedReminderSettingV1
        11 -> (data as NotificationMarkAllReadData).notificationMarkAllReadV1.result
        12 -> (data as NotificationMarkReadData).notificationMarkReadV1.result
        22 -> (data as InitDeviceAppData).initDeviceAppV1.deviceId
        23 -> (data as RegisterDeviceAppPushTokenData).registerDeviceAppPushTokenV1.success
        24 -> (data as DeviceOaidCertData).deviceOAIDCertV1.certPEM
        25 -> (data as UpdateDeviceAppActiveData).updateDeviceAppActiveV1.success
        else -> throw UnsupportedOperationException("kind $kind")
    }
}
