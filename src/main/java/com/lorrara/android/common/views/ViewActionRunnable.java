package com.lorrara.android.common.views;

// Runs one of several deferred actions; mode selects which one.
public final class ViewActionRunnable implements Runnable {
    /**
     * mode picks the target type: 0 expects a CartDishItemView (the other modes, CameraX's, are in
     * left-out/). A mismatched target throws ClassCastException in run.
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
                itemView.applyProgress(expanded ? 1.0f : 0.0f);
                itemView.refreshEditable();
                return;
            default:
                return;
        }
    }
}
