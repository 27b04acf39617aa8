package app.orders.view

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment

/** Opens this app's page of the system settings, where a denied permission can be granted. */
object AppSettingsNavigator {
    @JvmStatic
    fun launchSettings(fragment: Fragment) {
        val context = fragment.requireContext()
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        fragment.startActivity(intent)
    }
}
