package com.lorrara.android.common.api.requests

import app.config.UpdateConfig
import app.dispatch2.ApiRequestTask
import androidx.core.content.pm.PackageInfoCompat
import com.lorrara.android.common.utils.OnTaskReadyListener

/**
 * The query of an update check: the platform, the installed version code of the app that config
 * names, and whether the user asked for the check (force).
 */
class CheckUpdateBody(val config: UpdateConfig, val force: Boolean, val mode: Int) : OnTaskReadyListener {
    override fun onTaskReady(task: ApiRequestTask) {
        val info = config.packageManager.getPackageInfo(config.packageName, 0)
        task.queryParams["platform"] = "android"
        task.queryParams["versionCode"] = PackageInfoCompat.getLongVersionCode(info).toString()
        task.queryParams["force"] = force.toString()
    }
}
