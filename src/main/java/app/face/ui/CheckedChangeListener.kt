/*
 * Handles a compound button toggle by kind, where kind 0 is the face switch of
 * FaceSettingFragment. Turning it on sends the activate request straight away. Turning it off
 * opens a ConfirmDialog whose action is FaceDeleteAction kind 0 and whose cancel goes to
 * CancelDispatcher kind 2.
 */
package app.face.ui

import android.app.Dialog
import android.widget.CompoundButton
import app.balance.TaggedDelegate
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.common.views.ConfirmDialog
import app.order.detail.CancelDispatcher

/**
 * Kind 0, the face page's switch, needs a FaceSettingFragment target (the Chip kind is in left-out/).
 */
class CheckedChangeListener(val target: Any, val kind: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> {
                val target = target as FaceSettingFragment
                LogUtils.logObject(isChecked)
                // A change that already matches faceBean returns here, so no request or dialog
                // follows.
                if (target.faceBean.isActive() == isChecked) return
                if (isChecked) {
                    target.setFaceActive(true)
                } else {
                    val dialog: Dialog = ConfirmDialog(target.baseActivity, target.getString(2131952001),
                        target.getString(2131951997), FaceDeleteAction(target, 0))
                    dialog.setOnCancelListener(CancelDispatcher(target, 2))
                    dialog.show()
                }
            }
        }
    }
}
