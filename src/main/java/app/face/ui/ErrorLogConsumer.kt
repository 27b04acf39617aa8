package app.face.ui

import com.lorrara.android.common.utils.LogUtils
import rxfunctions.ValueConsumer

/**
 * Errors are only logged, so the user sees no failure.
 */
object ErrorLogConsumer : ValueConsumer<Throwable> {
    override fun accept(error: Throwable) {
        LogUtils.logObject(error)
    }
}
