package app.face.ui

import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import app.di.AccountSession
import app.join.BindMobileFragment
import app.join.EmailBindAction
import app.join.EmailBindFragment
import app.lambda.SwitchLambda
import app.ui5.ApiClient
import app.ui5.PollOrderPrefs
import app.ui5.vibrate
import com.amap.api.col._3sl.ResponseListener
import com.google.common.util.concurrent.ListenableFuture
import com.lorrara.android.common.api.requests.FileUploadBody
import com.lorrara.android.common.api.requests.LorraraRequest
import com.lorrara.android.common.api.requests.ResponseAdapter
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.home.MainActivity
import java.io.File

/**
 * One Runnable covers many unrelated jobs, chosen by kind. Target and payload are cast only inside
 * run(), so a pair that does not match its kind fails with ClassCastException when the task runs,
 * not when it is built.
 * The app's kinds: 0 and 1 FaceCaptureFragment's camera and upload, 24 MainActivity's bubble, 25
 * and 26 the bind pages' loading end. The build also merged library runnables into this class
 * (Sentry's integrations and scope observers, CameraX's serial executor, capture callbacks and
 * file sessions, a view tag recorder); those stand in their libraries, which the build uses, and
 * are not repeated here.
 */
class DispatchTask(
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
    @JvmField val kind: Int
) : Runnable {

    /**
     * Arguments are swapped on purpose: the fragment becomes target and the file becomes payload,
     * matching the casts in kind 1.
     */
    constructor(file: File?, fragment: FaceCaptureFragment?) : this(fragment, file, 1)

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> {
                val fragment = target as FaceCaptureFragment
                fragment.cameraProvider = (payload as ListenableFuture<*>).get() as ProcessCameraProvider
                val preview = Preview.Builder().build()
                preview.setSurfaceProvider(fragment.viewFinder.surfaceProvider)
                val cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA
                val analysis = ImageAnalysis.Builder().build()
                analysis.setAnalyzer(
                    fragment.executor,
                    FaceDetectionAnalyzer(fragment, fragment.mediaDir, SwitchLambda(fragment, 25))
                )
                try {
                    // Everything is unbound before binding, so running this branch again does not
                    // stack use cases. A binding failure is only logged, and the camera is left
                    // unbound.
                    fragment.cameraProvider!!.unbindAll()
                    fragment.cameraProvider!!.bindToLifecycle(fragment, cameraSelector, preview, analysis)
                } catch (e: Exception) {
                    LogUtils.log("local", "Use case binding failed", null, LogUtils.stackTraceToString(e), null)
                }
                return
            }
            1 -> {
                val file = payload as File?
                val fragment = target as FaceCaptureFragment
                // A null file skips both the progress display and the upload.
                if (file != null) {
                    // Views are touched only while the view exists. The upload below still runs
                    // after the view is destroyed.
                    if (!fragment.isDetachedOrRemoved) {
                        fragment.faceErrorView.visibility = View.GONE
                        fragment.faceErrorTipView.visibility = View.GONE
                        val progressView = fragment.progressView
                        progressView.easing = true
                        // lastFrameTime is reset so the progress animation is measured from now, not
                        // from an earlier run.
                        progressView.lastFrameTime = System.currentTimeMillis()
                        val context = progressView.context
                        vibrate(context)
                        progressView.invalidate()
                    }
                    ApiClient.post<Any>(LorraraRequest(14), "/face/add", FileUploadBody(file, 0))
                        .map(ResponseAdapter.DEFAULT).subscribe(ResponseListener(fragment, file, 18))
                }
                return
            }
            24 -> {
                val activity = target as MainActivity
                val session = payload as AccountSession
                activity.bubbleView.visibility = View.GONE
                // A missing preference defaults to true, so the badge stays visible. It is hidden
                // only when the gift dot is shown and this flag is false.
                val badgeTabShown = PollOrderPrefs.getPreferences("db_preference_conf")
                    .getBoolean("order_rules_badge_tab_show", true)
                activity.settingBadgeView.visibility =
                    if (session.giftDotShown && !badgeTabShown) View.GONE else View.VISIBLE
                return
            }
            25 -> {
                val fragment = target as EmailBindFragment
                val action = payload as EmailBindAction
                // Cleanup runs before the action, so the action runs after the activity state is
                // cleared. Kind 26 follows the same order.
                fragment.cleanupActivity()
                action.invoke()
                return
            }
            26 -> {
                val fragment = target as BindMobileFragment
                val callback = payload as () -> Any?
                fragment.cleanupActivity()
                callback.invoke()
                return
            }
        }
    }
}
