package start

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import org.robolectric.Shadows.shadowOf

/**
 * The system's permission dialog, which Robolectric does not show: the user taps Allow on the request that the front
 * activity has pending. The permissions are granted and the activity gets the dialog's answer as the system hands it
 * back (its request is no longer pending, so the app may ask again).
 */
object PermissionDialog {
    fun allow(activity: Activity): Boolean {
        val pending = Activity::class.java.getDeclaredField("mHasCurrentPermissionsRequest").apply { isAccessible = true }
        if (pending.get(activity) != true) return false
        val request = shadowOf(activity).lastRequestedPermission ?: return false
        shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
        val answer = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        Activity::class.java.getDeclaredMethod("dispatchRequestPermissionsResult", Int::class.java, Intent::class.java)
            .apply { isAccessible = true }.invoke(activity, request.requestCode, answer)
        return true
    }
}
