// Not built: kinds of this R8-merged reducer class that nothing in the app builds (see README "Left out").
// Kept verbatim from the first commit of src/main/java/app/event/SettingsReducer.kt: its imports and the kinds 16,
// 26-28 and the default (material3, Ktor content-negotiation plugin and Compose internals under obfuscated names:
// library-internal roles) and 7-9, 11-13 (a home sort state and notification mark-read answers of another
// version, whose fields exist nowhere); no caller builds these kinds.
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

            7 -> (receiver as HomeState).copy(sortResult = LoadedResultState(true))
            8 -> (receiver as HomeState).copy(sortResult = LoadedResultState(true))
            9 -> (receiver as HomeState).copy(sortResult = LoadedResultState(true))
            11 -> (receiver as NotificationMarkReadData).notificationMarkReadV1.result
            12 -> (receiver as NotificationMarkAllReadData).notificationMarkAllReadV1.result
            13 -> (receiver as AckNotificationMessageV1Data).ackNotificationMessageV1.result
            16 -> u0.B0_2(104)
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
