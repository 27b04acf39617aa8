package app.event

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import android.content.Context
import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.checkout.ui.NotificationState
import app.order.HomeState
import app.model4.InMailStatusData
import app.network2.ClientConfig
import app.order.model.NotificationItem
import app.order3.AckNotificationMessageV1Data
import app.order3.DeleteNotificationV1Data
import app.order3.NotificationListData
import app.order3.NotificationMarkAllReadData
import app.order3.NotificationMarkReadData
import app.scan.ScanState
import com.lorrara.android.foundation.ViewFinderOverlay

/**
 * Chooses one unrelated lambda by type. Each branch casts the receiver to the type it expects, so
 * a mismatched receiver throws ClassCastException.
 */
class SettingsReducer(val type: Int) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        return when (type) {
            // Clears only uiState; switchState and deleteState are kept.
            0 -> (receiver as FaceSettingState).copy(uiState = EmptyResultState)
            1 -> ViewFinderOverlay(receiver as Context)
            2 -> (receiver as ScanState).copy(loading = false)
            3 -> (receiver as ScanState).copy(loading = false)
            4 -> (receiver as ScanState).copy(loading = true)
            5 -> {
                val options = receiver as NavOptionsBuilder
                @Suppress("UNCHECKED_CAST")
                options.popUpTo(0, SettingsReducer(6) as (PopUpToBuilder) -> Unit)
                options.launchSingleTop = true
                options.restoreState = true
                Unit
            }
            6 -> {
                (receiver as PopUpToBuilder).saveState = true
                Unit
            }
            7 -> (receiver as HomeState).copy(sortResult = LoadedResultState(true))
            8 -> (receiver as HomeState).copy(sortResult = LoadedResultState(true))
            9 -> (receiver as HomeState).copy(sortResult = LoadedResultState(true))
            // A missing inMailStatus counts as no new mail.
            10 -> (receiver as InMailStatusData).inMailStatus?.hasNewInMail ?: false
            11 -> (receiver as NotificationMarkReadData).notificationMarkReadV1.result
            12 -> (receiver as NotificationMarkAllReadData).notificationMarkAllReadV1.result
            13 -> (receiver as AckNotificationMessageV1Data).ackNotificationMessageV1.result
            14 -> (receiver as DeleteNotificationV1Data).deleteNotificationV1.result
            // True only when the list holds at least one notification.
            15 -> !(receiver as NotificationListData).notificationList.isEmpty()
            16 -> u0.B0_2(104)
            17 -> (receiver as NotificationItem).notifId
            18 -> (receiver as NotificationState).withLoading(false)
            19 -> (receiver as NotificationState).withLoading(false)
            20 -> (receiver as NotificationState).withLoading(true)
            21 -> receiver as String
            22 -> {
                (receiver as De.i0_2).b(5000L)
                Unit
            }
            23 -> {
                Ve.c_2.a(receiver as Fe.c_2, ClientConfig.json.value)
                Unit
            }
            24 -> {
                val retry = receiver as De.U_2
                retry.f = 3
                retry.c = Ae.m_2(Ad.b_2(0.toByte(), 16), 1)
                retry.a = Ad.d_2(18)
                retry.b = Ad.d_2(17)
                Unit
            }
            25 -> {
                val json = receiver as Rh.i
                json.a = true
                json.d = true
                json.j = true
                json.k = true
                json.f = true
                json.c = true
                Unit
            }
            26 -> {
                val plugin = receiver as Ee.b_2
                val config = plugin.b as Fe.c_2
                val configList = config.b
                val configSet = config.a
                plugin.a(Ee.g_2.d, Fe.e_2(plugin, null, configList, configSet))
                plugin.a(Ee.g_2.e, Fe.f_2(plugin, null, configList, configSet))
                Unit
            }
            27 -> (receiver as Fe.b_2).a.toString()
            28 -> Z.Q_2.b
            else -> Z.S_2.b
        }
    }
}
