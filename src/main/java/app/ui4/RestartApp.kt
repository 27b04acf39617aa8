/*
 * Resets stored work and refreshes the session, reports false to the callback, relaunches the
 * app's launch activity in a new task, and then ends the current process.
 */
package app.ui4

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Process
import app.auth4.LogoutInterface
import app.settings.SuspendRunner
import kotlin.system.exitProcess

suspend fun restartApp(context: Context, key: String, callback: (Boolean) -> Unit) {
    SuspendRunner.getInstance(context).also {
        key.equals("sandbox", false)
    }.runAndReset()
    (context.applicationContext as Application as? LogoutInterface)?.refreshSession()
    callback(false)
    context.packageManager.getLaunchIntentForPackage(context.packageName)?.apply {
        // NEW_TASK lets a context that is not an Activity start the intent, and CLEAR_TASK removes
        // the old activities so the relaunch starts fresh.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }.also {
        context.startActivity(it)
    }
    (context as? Activity)?.finish()
    // Killing the process throws away all in-memory state, and exitProcess follows as a second way
    // out.
    Process.killProcess(Process.myPid())
    exitProcess(0)
}
