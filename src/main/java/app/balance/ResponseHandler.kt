package app.balance

import android.text.TextUtils
import android.view.View
import app.face.ui.FaceFragment
import app.util3.DisplayUtils
import com.lorrara.android.common.beans.ClosetCode
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * Kind 20: the face page's closet code answer (target: the FaceFragment). The code is kept for the
 * retake action, the spinner goes, and the retake entry shows when there is a code, the no-face
 * group when there is none; a failure is shown.
 */
class ResponseHandler(@JvmField val target: Any, @JvmField val kind: Int) : SingleObserver<Any> {
    override fun onSubscribe(d: Disposable) {
        (target as FaceFragment).disposables.add(d)
    }

    override fun onSuccess(result: Any) {
        val fragment = target as FaceFragment
        val code = result as ClosetCode
        fragment.cleanupActivity()
        fragment.closetCode = code
        fragment.loadingView.visibility = View.GONE
        val hasCode = !TextUtils.isEmpty(code.code)
        DisplayUtils.setVisible(hasCode, fragment.retakeView)
        DisplayUtils.setVisible(!hasCode, fragment.noFaceView)
    }

    override fun onError(e: Throwable) {
        val fragment = target as FaceFragment
        fragment.cleanupActivity()
        fragment.loadingView.visibility = View.GONE
        fragment.showError(e)
    }
}
