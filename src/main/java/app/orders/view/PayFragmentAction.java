/*
 * Kotlin Function0 that runs a camera-permission outcome on a CafeteriaScanFragment. Kind 0 starts
 * the camera and marks permission granted. Every other kind shows the rejection toast. Both return
 * Unit.INSTANCE.
 */
package app.orders.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PayFragmentAction implements Function0 {
    public final int kind;
    public final app.orders.view.CafeteriaScanFragment owner;
    public PayFragmentAction(app.orders.view.CafeteriaScanFragment owner, int kind) { this.kind = kind; this.owner = owner; }
    @Override public final Object invoke() {
        Unit unit;
        switch (this.kind) {
            default:
                this.owner.showToast(R.string.camera_permission_rejection_tips);
                unit = Unit.INSTANCE;
                return unit;
            
            case 0:
                app.orders.view.CafeteriaScanFragment payFragmentVar = this.owner;
                // The camera is started before permission is recorded as granted.
                payFragmentVar.startCamera();
                payFragmentVar.setCameraPermissionGranted(true);
                unit = Unit.INSTANCE;
                return unit;
            
        }
    }
}
