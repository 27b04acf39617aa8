package app.ui6

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's own settings file: the accepted terms version ("regulation_version") and the
 * permissions asked for ("requested_permissions") and refused ("denied_permissions").
 */
object PermissionUtils {
    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("app_settings", Context.MODE_PRIVATE)

    @JvmStatic
    fun getRequestedPermissions(context: Context): Set<String> =
        getPreferences(context).getStringSet("requested_permissions", null) ?: emptySet()

    @JvmStatic
    fun getDeniedPermissions(context: Context): Set<String> =
        getPreferences(context).getStringSet("denied_permissions", null) ?: emptySet()
}
