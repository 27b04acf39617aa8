/*
 * For taskId 0, run() deletes the file named by CommonUtils.md5("RatingWrapper") from ApiCache's
 * cache directory, but only when that directory is non-null. Any other id does nothing.
 */
package app.order.detail

import app.dispatch2.ApiCache
import app.ui5.FileUtils

import com.lorrara.android.common.utils.CommonUtils

import java.io.File

class BackgroundTask(@JvmField val taskId: Int) : Runnable {
    private fun clearState() {}

    override fun run() {
        when (taskId) {
            0 -> {
                val apiCache = ApiCache.getInstance()
                val fileName = CommonUtils.md5("RatingWrapper")
                apiCache.cacheDir()?.let { FileUtils.deleteFile(File(it, fileName)) }
            }
        }

    }

}
