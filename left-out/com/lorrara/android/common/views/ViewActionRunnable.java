// Not built: modes 1 and the default of com.lorrara.android.common.views.ViewActionRunnable (see README "Left out"):
// CameraX's camera resume mode and camera control activation (Camera2CameraImpl / Camera2CameraControlImpl internals)
// under obfuscated names, merged by R8 into the runnable; nothing in the app builds those modes. Mode 0 is built.
package com.lorrara.android.common.views;

import callbacks.ResultCallback;
import camera.CardController;
import camera.CashierBaseScreen;
import cameracontrol.CameraControlImpl;
import completion.ErrorCallback;
import concurrent.FutureAdapter;
import errors.CameraInactiveException;
import futures.FutureUtils;

final class ViewActionRunnableCameraModes {
    /**
     * mode picks the target type: 0 expects a CartDishItemView, 1 a CardController, anything else
     * a CameraControlImpl. A mismatched target throws ClassCastException in run.
     */
    void run(int mode, Object target, boolean value) {
        switch (mode) {
            case 1:
                CardController controller = (CardController) this.target;
                boolean z = this.value;
                controller.pendingOpenEnabled = z;
                // Only enabling while the state is PENDING_OPEN calls setPendingOpen(false);
                // disabling just records the flag.
                if (z && controller.state == CashierBaseScreen.PENDING_OPEN) {
                    controller.setPendingOpen(false);
                    return;
                }
                return;
            default:
                CameraControlImpl cameraControlImpl = (CameraControlImpl) this.target;
                boolean z2 = this.value;
                // Setting the value it already has does nothing, so each branch below runs once
                // per actual change.
                if (cameraControlImpl.active != z2) {
                    cameraControlImpl.active = z2;
                    if (z2) {
                        // A start requested while inactive is carried out now.
                        if (cameraControlImpl.pendingStart) {
                            FutureUtils.nonCancellable(FutureAdapter.getFuture(new com.google.android.material.bottomsheet.d_2(cameraControlImpl.session, 24)))
                                    .addListener(new ResultCallback(cameraControlImpl, 10), cameraControlImpl.executor);
                            // Cleared once the start is scheduled, so a later activation does not
                            // start it again.
                            cameraControlImpl.pendingStart = false;
                            return;
                        }
                        return;
                    } else {
                        CameraInactiveException exception = new CameraInactiveException("The camera control has became inactive.");
                        ErrorCallback errorCallback = cameraControlImpl.errorCallback;
                        if (errorCallback != null) {
                            errorCallback.onError(exception);
                            // Dropped after one report so the same callback is never told twice.
                            cameraControlImpl.errorCallback = null;
                            return;
                        }
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
