package app.order.detail

import android.view.View

import app.dispatch2.ApiCache
import app.ui5.FileUtils

import com.lorrara.android.common.utils.CommonUtils

import io.sentry.android.ndk.SentryNdk
import io.sentry.android.replay.m_2
import io.sentry.android.replay.t_2

import java.io.File
import java.lang.reflect.Field

/**
 * The taskId picks one of three fixed jobs. Any other id does nothing.
 */
class BackgroundTask(@JvmField val taskId: Int) : Runnable {
    private fun clearState() {}

    override fun run() {
        when (taskId) {
            0 -> {
                val apiCache = ApiCache.getInstance()
                val fileName = CommonUtils.md5("RatingWrapper")
                // Skipped when the cache has no directory.
                apiCache.cacheDir()?.let { FileUtils.deleteFile(File(it, fileName)) }
            }
            1 -> SentryNdk.a()
            // Copies the views held in the reflected list into the shared list and stores that list back
            2 -> runCatching {
                // runCatching swallows any failure here, including cast or reflection errors, so
                // this task never throws.
                t_2.b.value?.let { instance ->
                    (t_2.c.value as Field?)?.let { viewsField ->
                        (viewsField.get(instance) as ArrayList<View>)
                                .also { m_2.c.addAll(it) }
                                .also { viewsField.set(instance, m_2.c) }
                    }
                }
            }
        }

    }

}
