/*
 * Logs each Throwable it receives; FaceSettingFragment uses it as an Rx error consumer.
 */
package app.face.ui

import com.lorrara.android.common.utils.LogUtils
import io.reactivex.functions.Consumer as ValueConsumer

object ErrorLogConsumer : ValueConsumer<Throwable> {
    override fun accept(error: Throwable) {
        LogUtils.logObject(error)
    }
}
