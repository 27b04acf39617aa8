/*
 * Carries out one step of the face capture screen, chosen by kind. Kind 1 fades the corner frame
 * out and the preview in. Kind 2 stops the camera, fades the preview and then shrinks the progress
 * view. Kind 3 opens FaceSettingFragment and shows the tip, and 800 ms later schedules a
 * ViewportUpdater that presses back. Kind 4 and the fallback kind both rebind the camera, and kind
 * 5 shows a message dialog.
 */
package app.face.ui

import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import app.rating.ui.CubicBezierInterpolator as BezierInterpolator
import app.dialog.Dialogs
import app.model.TargetEvent
import kotlin.Unit

class ScanStepAction(
  val fragment: FaceCaptureFragment,
  val kind: Int,
) : Function0<Any?> {
  /**
   * Every branch ends by returning Unit. Only kinds 2 and 3 return early.
   */
  override fun invoke(): Any? {
    when (this.kind) {
      0 -> this.fragment.baseActivity.onBackPressed()
      1 -> {
        val fragment = this.fragment
        fragment.cornerFrame.animate().alpha(0.0f).start()
        fragment.previewFrame.animate().alpha(1.0f).setListener(CompleteAnimationListener(fragment, 1)).start()
      }
      2 -> {
        val fragment = this.fragment
        // Skipping the work once the fragment is detached or removed means a late call does not
        // touch the camera or views that have gone.
        if (!fragment.isDetachedOrRemoved) {
          // When no camera provider is set, the unbind is skipped and the animations still run.
          fragment.cameraProvider?.unbindAll()
          fragment.viewFinder.alpha = 0.0f
          fragment.previewFrame.animate().alpha(0.0f).setInterpolator(AccelerateDecelerateInterpolator())
            .setDuration(600L).setStartDelay(200L).start()
          // The timing overlaps: the preview fade runs from 200 to 800 ms, and the shrink runs
          // from 600 to 1000 ms (600 delay plus 400 duration), so the kind 0 listener fires last.
          fragment.progressView.animate().scaleX(0.0f).scaleY(0.0f).setInterpolator(BezierInterpolator(0.42f, 0.0f, 0.55f))
            .setDuration(400L).setStartDelay(600L).setListener(CompleteAnimationListener(fragment, 0)).start()
        }
        return Unit
      }
      3 -> {
        val fragment = this.fragment
        if (!fragment.isDetachedOrRemoved) {
          val activity = fragment.baseActivity
          val settingFragment: FaceSettingFragment?
          if (activity != null) {
            val fragmentFactory = activity.supportFragmentManager.fragmentFactory
            // The settings fragment is created through the activity's fragment factory with an
            // empty Bundle. Without an activity, the posted TargetEvent carries null.
            val created = fragmentFactory.instantiate(activity.classLoader, FaceSettingFragment::class.java.name)
            created.setArguments(Bundle())
            settingFragment = created as FaceSettingFragment
          } else {
            settingFragment = null
          }
          fragment.postEvent(TargetEvent(settingFragment))
          fragment.tipView.animate().alpha(1.0f).setInterpolator(AccelerateDecelerateInterpolator())
            .setDuration(300L).start()
          // The 800 ms delay lets the 300 ms tip fade finish before ViewportUpdater kind 1 calls
          // onBackPressed.
          fragment.tipView.postDelayed(ViewportUpdater(fragment, 1), 800L)
        }
        return Unit
      }
      // This only rebinds; the fallback kind also rebinds but then hides faceErrorView.
      4 -> FaceCaptureFragment.bindCamera(this.fragment)
      5 -> {
        val activity = this.fragment.baseActivity
        val builder = Dialogs.builder(activity)
        builder.setMessage(2131953060)
        builder.setCancelable(false)
        builder.setPositiveButton(2131952344, null)
        builder.show()
      }
      else -> {
        val fragment = this.fragment
        FaceCaptureFragment.bindCamera(fragment)
        // The error view is hidden once the camera restarts.
        fragment.faceErrorView.visibility = View.GONE
      }
    }
    return Unit
  }
}
