package app.dispatch5

import app.face.ui.FaceSettingFragment
import com.lorrara.android.common.utils.LogUtils
import io.reactivex.functions.Consumer

/** Kind 18: the face setting page's state could not be loaded; the spinner goes and the error shows. */
class DispatchConsumer(val target: Any, val kind: Int) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        LogUtils.logThrowable(error)
        val fragment = target as FaceSettingFragment
        fragment.cleanupActivity()
        fragment.showError(error)
    }
}
