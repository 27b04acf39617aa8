package com.lorrara.android.common.views;

import callbacks.ResultCallback;
import camera.CardController;
import camera.CashierBaseScreen;
import cameracontrol.CameraControlImpl;
import completion.ErrorCallback;
import concurrent.FutureAdapter;
import errors.CameraInactiveException;
import futures.FutureUtils;

// Runs one of several deferred actions; mode selects which one.
public final class ViewActionRunnable implements Runnable {
    /**
     * mode picks the target type: 0 expects a CartDishItemView, 1 a CardController, anything else
     * a CameraControlImpl. A mismatched target throws ClassCastException in run.
     */
    public final int mode;
    public final Object target;
    public final boolean value;

    public ViewActionRunnable(Object obj, boolean z, int i) {
        this.mode = i;
        this.target = obj;
        this.value = z;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                CartDishItemView itemView = (CartDishItemView) this.target;
                boolean expanded = this.value;
                // Snaps the fraction to an end, 1 when expanded and 0 otherwise, before the views
                // are refreshed.
                itemView.setExpandFraction(expanded ? 1.0f : 0.0f);
                itemView.updateViews();
                return;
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
