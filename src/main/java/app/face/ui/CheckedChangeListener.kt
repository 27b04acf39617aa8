package app.face.ui

import android.app.Dialog
import android.widget.CompoundButton
import app.balance.TaggedDelegate
import checkable.CheckedTracker
import com.google.android.material.chip.Chip
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.common.views.ConfirmDialog
import app.order.detail.CancelDispatcher

/**
 * Kind 0 needs a FaceSettingFragment target and any other kind a Chip. Any other type throws
 * ClassCastException.
 */
class CheckedChangeListener(val target: Any, val kind: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> {
                val target = target as FaceSettingFragment
                LogUtils.logObject(isChecked)
                // Skips the request when the switch already shows the stored state.
                if (target.faceBean.isActive() == isChecked) return
                if (isChecked) {
                    target.setFaceActive(true)
                } else {
                    // Turning off needs confirmation. Cancelling goes to CancelDispatcher kind 2.
                    val dialog: Dialog = ConfirmDialog(target.baseActivity, target.getString(2131952001),
                        target.getString(2131951997), FaceSettingAction(target, 0))
                    dialog.setOnCancelListener(CancelDispatcher(target, 2))
                    dialog.show()
                }
            }
            else -> {
                val target = target as Chip
                val internalListener = target.j
                if (internalListener != null) {
                    val tracker = (internalListener as TaggedDelegate).target as CheckedTracker
                    // Commits only when the tracker allows this check or uncheck.
                    if (if (isChecked) tracker.canCheck(target)
                        else tracker.canUncheck(target, tracker.required)
                    ) {
                        tracker.commit()
                    }
                }
                // Forwarded whether or not the tracker committed.
                target.i?.onCheckedChanged(button, isChecked)
            }
        }
    }
}
