package app.order.detail

import app.face.ui.FaceSettingFragment
import com.lorrara.android.common.views.MESwitch

// Cancel listener whose action is chosen by the index it was created with.
class CancelDispatcher(val owner: Any, val methodId: Int) :
    android.content.DialogInterface.OnCancelListener {
    /**
     * 0 and 1 refresh the pay view, directly or through the subscriber's owner; any other id sets
     * the face switch back on.
     */
    override fun onCancel(dialog: android.content.DialogInterface) {
        when (methodId) {
            0 -> (owner as AbstractPayFragment).refreshPayView()
            1 -> (owner as PayResultSubscriber).owner.refreshPayView()
            else -> {
                val switchView: MESwitch = (owner as FaceSettingFragment).faceSwitch
                switchView.setChecked(true)
            }
        }
    }
}
