/*
 * Finds the current process name and caches it in one shared field. It tries three sources in turn
 * and stops at the first that gives a non-empty name. A separate top-level helper wraps a save
 * function and a restore function into a Compose Saver.
 */
package app.ui5

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.text.TextUtils
import com.lorrara.android.common.MyApplication
import androidx.compose.runtime.saveable.Saver

object ProcessUtils {
    private var processName: String? = null

    fun resolveProcessName(application: MyApplication): String? {
        // A null or empty cache counts as missing, so each call retries every source until one
        // succeeds.
        if (!TextUtils.isEmpty(processName)) {
            return processName
        }

        val name = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName()
        } else {
            null
        }
        processName = name
        if (!TextUtils.isEmpty(processName)) {
            return processName
        }

        try {
            // If this lookup throws, for example because the method does not exist, the error is
            // printed and the ActivityManager search runs next. If the result is not a String, as?
            // leaves null.
            val mdr = Class.forName("android.app.ActivityThread", false, Application::class.java.classLoader).getDeclaredMethod("currentProcessName")
            mdr.isAccessible = true
            processName = mdr.invoke(null) as? String
            if (!TextUtils.isEmpty(processName)) {
                return processName
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        val pid = android.os.Process.myPid()
        val am = application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        am?.runningAppProcesses?.forEach { procInfo ->
            if (procInfo.pid == pid) {
                processName = procInfo.processName
                return processName
            }
        }
        processName = null
        return processName
    }


}

/** Wraps a save function and a restore function into one saver object. */
@Suppress("UNCHECKED_CAST")
fun createSaver(save: (Any?, Any?) -> Any?, restore: (List<Any?>) -> Any?): Saver<Any?, Any> {
    // The value passed as this is the SaverScope. Restore throws ClassCastException if the saved
    // value is not a List.
    return Saver(save = { value -> save(this, value) }, restore = { restore(it as List<Any?>) })
}
