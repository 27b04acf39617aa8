/*
 * Runs one of a ConfirmDialog's two button actions. Mode 0 dismisses the dialog first, then calls
 * its callback's refresh when one is set; any other mode cancels it.
 */
package com.lorrara.android.common.views;

public final class DialogButtonRunnable implements Runnable {
    public final int mode;
    public final ConfirmDialog dialog;

    public DialogButtonRunnable(ConfirmDialog confirmDialog, int i) {
        this.mode = i;
        this.dialog = confirmDialog;
    }

    @Override
    public final void run() {
        int i = this.mode;
        if (i == 0) {
            ConfirmDialog confirmDialog = this.dialog;
            confirmDialog.dismiss();
            if (confirmDialog.callback != null) {
                confirmDialog.callback.refresh();
            }
        } else {
            this.dialog.cancel();
        }
    }
}
