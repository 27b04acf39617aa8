/*
 * Reports whether this process, identified by its own pid and uid, has been granted a given
 * permission.
 */
package app.ui6

import android.content.Context
import android.content.pm.PackageManager
import java.util.Objects as Preconditions

fun Context.hasPermission(permission: String): Boolean {
    Preconditions.requireNonNull(this, "The application context is required.")
    return this.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED
}
