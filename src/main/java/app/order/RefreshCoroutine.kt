/*
 * Uploads pending log files, telling the uploader whether the sandbox configuration is set.
 */
package app.order

import app.net.coroutines.LogUploader
import app.settings.ApiConfig

suspend fun refreshCoroutine() {
    LogUploader.instance.uploadPendingFiles(ApiConfig.isSandbox)
}
