package com.amap.api.col._3sl

import app.face.ui.FaceCaptureAction
import app.face.ui.FaceCaptureFragment
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import java.io.File

/**
 * R8-merged answer observer (the package is the build's, not the map SDK's); kind selects the
 * roles of target and value. Written here: kind 18, the answer to the face upload (target: the
 * FaceCaptureFragment, value: the uploaded picture). The other kinds belong to their callers'
 * owners, who add them here.
 */
class ResponseListener(
    @JvmField val target: Any?,
    @JvmField val value: Any?,
    @JvmField val kind: Int
) : SingleObserver<Any?> {

    override fun onSubscribe(d: Disposable) {}

    /** Kind 18: the ring grows to full, and its end runs the completion steps (FaceCaptureAction kind 2). */
    override fun onSuccess(result: Any) {
        when (kind) {
            18 -> {
                val fragment = target as FaceCaptureFragment
                (value as File).delete()
                if (fragment.isDetachedOrRemoved) return
                fragment.progressView.run {
                    finishEndDo = FaceCaptureAction(fragment, 2)
                    easing = false
                    growing = true
                    invalidate()
                }
            }
            else -> throw UnsupportedOperationException("ResponseListener kind $kind")
        }
    }

    /** Kind 18: a failed upload shows the failure and lets the user try again. */
    override fun onError(e: Throwable) {
        when (kind) {
            18 -> {
                (value as File).delete()
                FaceCaptureFragment.showFailure(target as FaceCaptureFragment)
            }
            else -> throw UnsupportedOperationException("ResponseListener kind $kind")
        }
    }
}
