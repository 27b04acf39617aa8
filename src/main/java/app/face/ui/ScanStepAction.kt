package app.face.ui

import android.os.Bundle
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.fragment.app.H_2
import androidx.fragment.app.Q_2
import app.anim.BezierInterpolator
import app.dialog.DialogUtils
import app.model.TargetEvent
import kotlin.Unit
import kotlin.jvm.functions.Function0

class ScanStepAction(
  val fragment: FaceCaptureFragment,
  val kind: Int,
) : Function0<*> {
  /**
   * Every branch ends by returning E_2.a. Only kinds 2 and 3 return early.
   */
  override fun invoke(): Any? {
    when (this.kind) {
      0 -> this.fragment.baseActivity.onBackPressed()
      1 -> {
        val fragment = this.fragment
        fragment.faceDemoLayout.animate().alpha(0.0f).start()
        fragment.previewView.animate().alpha(1.0f).setListener(StepAnimatorListener(fragment, 1)).start()
      }
      2 -> {
        val fragment = this.fragment
        // Skipped while the fragment is closing, so no animation or navigation starts on a screen
        // that is going away.
        if (!fragment.isClosing()) {
          fragment.cameraProvider.f()
          fragment.viewFinder.alpha = 0.0f
          fragment.previewAndMaskView.animate().alpha(0.0f).setInterpolator(AccelerateDecelerateInterpolator())
            .setDuration(600L).setStartDelay(200L).start()
          fragment.progressView.animate().scaleX(0.0f).scaleY(0.0f).setInterpolator(BezierInterpolator(0.42f, 0.0f, 0.55f))
            .setDuration(400L).setStartDelay(600L).setListener(StepAnimatorListener(fragment, 0)).start()
        }
        return Unit
      }
      3 -> {
        val fragment = this.fragment
        if (!fragment.isClosing()) {
          val activity = fragment.baseActivity
          val settingFragment: FaceSettingFragment?
          if (activity != null) {
            val fragmentFactory: Q_2 = activity.h().I()
            activity.classLoader
            // The fragment is created through the activity's fragment factory and given an empty
            // arguments bundle.
            val created: H_2 = fragmentFactory.a(FaceSettingFragment::class.java.name)
            created.setArguments(Bundle())
            settingFragment = created as FaceSettingFragment
          } else {
            settingFragment = null
          }
          fragment.postEvent(TargetEvent(settingFragment))
          fragment.completeTextView.animate().alpha(1.0f).setInterpolator(AccelerateDecelerateInterpolator())
            .setDuration(300L).start()
          // 800 ms later, ViewportUpdater kind 1 presses back to leave this screen.
          fragment.completeTextView.postDelayed(ViewportUpdater(fragment, 1), 800L)
        }
        return Unit
      }
      4 -> FaceCaptureFragment.startCamera(this.fragment)
      5 -> {
        val activity = this.fragment.baseActivity
        val builder = DialogUtils.createBuilder(activity)
        builder.s(2131953060)
        (builder.c as h.b_2).k = false
        builder.u(2131952344, null)
        builder.v()
      }
      else -> {
        val fragment = this.fragment
        FaceCaptureFragment.startCamera(fragment)
        // 8 is View.GONE. It hides the error view once the camera restarts.
        fragment.netErrorView.visibility = 8
      }
    }
    return Unit
  }
}
