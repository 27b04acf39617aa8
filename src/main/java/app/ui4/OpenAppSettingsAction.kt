/*
 * Opens the system's app-details settings screen for this app's own package and then sets
 * closeState to true. Both kind branches run identical steps, so kind does not change the
 * behaviour.
 */
package app.ui4

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.MutableState

class OpenAppSettingsAction(
    val context: Context,
    val closeState: MutableState<Boolean>,
    val kind: Int
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                val appDetailsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                appDetailsIntent.data = Uri.fromParts("package", context.packageName, null)
                // NEW_TASK lets startActivity run from a context that is not an activity.
                appDetailsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(appDetailsIntent)
                // This is set after startActivity, so a launch that throws leaves the state
                // unchanged.
                closeState.value = true
            }
            else -> {
                val appDetailsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                appDetailsIntent.data = Uri.fromParts("package", context.packageName, null)
                appDetailsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(appDetailsIntent)
                closeState.value = true
            }
        }
    }
}
