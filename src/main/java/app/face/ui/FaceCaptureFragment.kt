/*
 * Shows the camera preview for capturing a face and drives its progress ring, error texts and
 * completion view. createCustomView looks up every required view and builds the binding, and
 * onViewReady spreads it over the lateinit fields. onViewCreated picks the media folder, starts a
 * single-thread executor, posts the close and action handlers and schedules PreviewSetupTask on
 * the preview. bindCamera fetches the camera provider and continues in DispatchTask on the main
 * thread. showFailure and resetProgress put the ring back and clear the capturing flag, and the
 * executor lives from onViewCreated to onDestroyView.
 */
package app.face.ui

import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import app.di.BaseLayoutFragment
import androidx.camera.lifecycle.ProcessCameraProvider
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.common.views.FaceCompleteView
import com.lorrara.android.common.views.FacePreviewProgressView
import include.CornerBinding
import app.ui5.vibrate
import app.ui5.ViewFinder as ViewLookup
import viewbinding.FaceCaptureBinding
import app.bill.convert.postActionOnView
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

class FaceCaptureFragment : BaseLayoutFragment() {

    val previewBounds = Rect()
    val previewSize = Point()
    /**
     * Set while a capture runs; showFailure and resetProgress clear it, but only while the
     * fragment is attached.
     */
    val capturing = AtomicBoolean()

    /**
     * Made in onViewCreated and shut down in onDestroyView, so it exists only while the view does.
     */
    lateinit var executor: ExecutorService
    /**
     * Folder for captured media, chosen in onViewCreated.
     */
    lateinit var mediaDir: File
    lateinit var binding: FaceCaptureBinding

    lateinit var closetBtn: ImageView
    lateinit var actionBtn: ImageView
    lateinit var rootLayout: ConstraintLayout
    lateinit var previewFrame: FrameLayout
    lateinit var viewFinder: PreviewView
    lateinit var progressView: FacePreviewProgressView
    lateinit var faceErrorTipView: TextView
    lateinit var faceErrorView: TextView
    lateinit var completeView: FaceCompleteView
    lateinit var tipView: TextView
    lateinit var bottomFrame: FrameLayout
    lateinit var cornerFrame: FrameLayout
    lateinit var cornerImage: ImageView

    var cameraProvider: ProcessCameraProvider? = null

    /**
     * Must run after createCustomView has set binding, and each cast fails if the binding holds a
     * different view type.
     */
    override fun onViewReady(view: View) {
        val binding = this.binding
        // The corner views sit in an included layout with its own binding, so its frame and image
        // are read through it.
        val cornerInclude = binding.cornerInclude as CornerBinding
        closetBtn = binding.closetBtn as ImageView
        actionBtn = binding.actionBtn as ImageView
        rootLayout = binding.rootLayout as ConstraintLayout
        previewFrame = binding.previewFrame as FrameLayout
        viewFinder = binding.viewFinder as PreviewView
        faceErrorView = binding.faceErrorView as TextView
        faceErrorTipView = binding.faceErrorTipView as TextView
        progressView = binding.progressView as FacePreviewProgressView
        completeView = binding.completeView as FaceCompleteView
        tipView = binding.tipView as TextView
        bottomFrame = binding.bottomFrame as FrameLayout
        cornerFrame = cornerInclude.cornerFrame as FrameLayout
        cornerImage = cornerInclude.cornerImage as ImageView
    }

    override fun getLayoutResId(): Int = 2131558509

    override fun createCustomView(inflater: LayoutInflater, container: ViewGroup?): View {
        val rootView = inflater.inflate(2131558509, container, false)
        var missingId = 2131361858
        // Each lookup records its id first, so leaving the block reports the view that is missing.
        lookup@ do {
            val actionImage = ViewLookup.findChildViewById(2131361858, rootView) as ImageView? ?: break@lookup
            missingId = 2131362043
            val closetImage = ViewLookup.findChildViewById(2131362043, rootView) as ImageView? ?: break@lookup
            missingId = 2131362071
            val tipText = ViewLookup.findChildViewById(2131362071, rootView) as TextView? ?: break@lookup
            missingId = 2131362072
            val completeIndicator = ViewLookup.findChildViewById(2131362072, rootView) as FaceCompleteView?
                ?: break@lookup
            missingId = 2131362214
            // Views whose lookup result is dropped are still required, and a missing one throws
            // all the same.
            ViewLookup.findChildViewById(2131362214, rootView) as ImageView? ?: break@lookup
            missingId = 2131362215
            ViewLookup.findChildViewById(2131362215, rootView) as ImageView? ?: break@lookup
            missingId = 2131362216
            ViewLookup.findChildViewById(2131362216, rootView) as ImageView? ?: break@lookup
            missingId = 2131362278
            val faceLayout = ViewLookup.findChildViewById(2131362278, rootView) as ConstraintLayout? ?: break@lookup
            missingId = 2131362279
            ViewLookup.findChildViewById(2131362279, rootView) as ImageView? ?: break@lookup
            missingId = 2131362280
            val errorTipText = ViewLookup.findChildViewById(2131362280, rootView) as TextView? ?: break@lookup
            missingId = 2131362281
            val errorText = ViewLookup.findChildViewById(2131362281, rootView) as TextView? ?: break@lookup
            missingId = 2131362282
            val faceView = ViewLookup.findChildViewById(2131362282, rootView) as View? ?: break@lookup
            missingId = 2131362283
            ViewLookup.findChildViewById(2131362283, rootView) as TextView? ?: break@lookup
            missingId = 2131362284
            ViewLookup.findChildViewById(2131362284, rootView) as TextView? ?: break@lookup
            missingId = 2131362285
            ViewLookup.findChildViewById(2131362285, rootView) as TextView? ?: break@lookup
            missingId = 2131362286
            ViewLookup.findChildViewById(2131362286, rootView) as TextView? ?: break@lookup
            missingId = 2131362287
            ViewLookup.findChildViewById(2131362287, rootView) as ImageView? ?: break@lookup
            missingId = 2131362360
            ViewLookup.findChildViewById(2131362360, rootView) as Guideline? ?: break@lookup
            missingId = 2131362600
            val cornerView = ViewLookup.findChildViewById(2131362600, rootView) as View? ?: break@lookup
            // The included corner layout is bound from its root view before the remaining lookups.
            val cornerBinding = CornerBinding.bind(cornerView)
            missingId = 2131362758
            val previewContainer = ViewLookup.findChildViewById(2131362758, rootView) as FrameLayout?
                ?: break@lookup
            missingId = 2131362759
            val bottomContainer = ViewLookup.findChildViewById(2131362759, rootView) as FrameLayout?
                ?: break@lookup
            missingId = 2131362768
            val progressIndicator = ViewLookup.findChildViewById(2131362768, rootView) as FacePreviewProgressView?
                ?: break@lookup
            missingId = 2131363110
            val previewView = ViewLookup.findChildViewById(2131363110, rootView) as PreviewView? ?: break@lookup
            val root = rootView as ConstraintLayout
            binding = FaceCaptureBinding(root, actionImage, closetImage, tipText, completeIndicator, faceLayout,
                errorTipText, errorText, faceView, cornerBinding, previewContainer, bottomContainer,
                progressIndicator, previewView)
            return root
        } while (false)
        // Reached only through a break, with missingId naming the view that was not found.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the first external media directory plus a subfolder named by a string resource. If
        // there is none, or the folder still does not exist after mkdirs, it falls back to the
        // app's internal files directory. For example, when externalMediaDirs yields no first
        // entry, filesDir is used.
        mediaDir = baseActivity.applicationContext.let { applicationContext ->
            applicationContext.externalMediaDirs.firstOrNull()?.let {
                File(it, applicationContext.resources.getString(2131951818)).apply { mkdirs() }
            }?.takeIf { it.exists() } ?: applicationContext.filesDir
        }
        // One worker thread, so tasks handed to it run one at a time in order.
        executor = Executors.newSingleThreadExecutor()
        closetBtn.postActionOnView(FaceCaptureAction(this, 0))
        actionBtn.postActionOnView(FaceCaptureAction(this, 1))
        // Posting defers PreviewSetupTask to a later pass of the main thread's queue, after this
        // setup returns.
        viewFinder.post(PreviewSetupTask(this, 0))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The next view creation starts a fresh executor in onViewCreated.
        executor.shutdown()
    }

    /**
     * Shows both error texts, which stay visible until other code hides them.
     */
    fun showError(titleResId: Int, descResId: Int) {
        faceErrorView.visibility = View.VISIBLE
        faceErrorView.setText(titleResId)
        faceErrorTipView.visibility = View.VISIBLE
        faceErrorTipView.setText(descResId)
    }

    companion object {
        @JvmStatic
        fun showFailure(fragment: FaceCaptureFragment) {
            // The flag is read before the detach check, and a detached fragment returns before
            // clearing it, so it stays set.
            val capturing = fragment.capturing
            if (fragment.isDetachedOrRemoved) return
            fragment.showError(2131952716, 2131952268)
            // The ring retracts with easing off, the phone vibrates, and the view redraws to show
            // the failure.
            fragment.progressView.run {
                retracting = true
                easing = false
                vibrate(context)
                invalidate()
            }
            capturing.set(false)
            LogUtils.logObject(capturing.get())
        }

        @JvmStatic
        fun resetProgress(fragment: FaceCaptureFragment) {
            val capturing = fragment.capturing
            if (fragment.isDetachedOrRemoved) return
            // Every ring flag goes false and the sweep angle goes to 0, so the next capture starts
            // from an empty ring.
            fragment.progressView.run {
                retracting = false
                easing = false
                growing = false
                completed = false
                sweepAngle = 0f
                invalidate()
            }
            capturing.set(false)
            LogUtils.logObject(capturing.get())
        }

        @JvmStatic
        fun bindCamera(fragment: FaceCaptureFragment) {
            // The future completes asynchronously; its listener, DispatchTask kind 0, runs on the
            // main executor so it may touch views.
            val future = ProcessCameraProvider.getInstance(fragment.baseActivity)
            future.addListener(DispatchTask(fragment, future, 0), ContextCompat.getMainExecutor(fragment.baseActivity))
        }
    }
}
