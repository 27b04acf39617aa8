package app.permission.flow

import android.Manifest
import android.app.Activity
import app.permission.PermissionRequester

/** Asks for a permission through a PermissionRequester and runs one of two actions on the answer. */
object PermissionHelper {
    /** The precise location: [onGranted] runs once it is granted, [onDenied] when it is refused. */
    @JvmStatic
    fun request(activity: Activity, requester: PermissionRequester, onGranted: Runnable, onDenied: Runnable) =
        request(activity, requester, Manifest.permission.ACCESS_FINE_LOCATION, { onGranted.run() }, { onDenied.run() })

    /** [permission]: [onGranted] runs once it is granted, [onDenied] when it is refused. */
    @JvmStatic
    fun request(activity: Activity, requester: PermissionRequester, permission: String, onGranted: () -> Any?, onDenied: () -> Any?) {
        requester.request(permission).subscribe { granted -> if (granted as Boolean) onGranted() else onDenied() }
    }
}
