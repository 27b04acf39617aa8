package app.orders.view;

/**
 * Behaviour depends on kind. Kind 0 starts the camera, then marks permission granted. Any other
 * value shows the rejection toast.
 */
public final class PayFragmentAction implements Uf.a_2 {
    public final int kind;
    public final app.orders.view.CafeteriaScanFragment owner;
    public PayFragmentAction(app.orders.view.CafeteriaScanFragment owner, int kind) { this.kind = kind; this.owner = owner; }
    @Override public final Object invoke() {
        Gf.E_2 unit;
        switch (this.kind) {
            default:
                this.owner.showToast(R.string.camera_permission_rejection_tips);
                unit = Gf.E_2.a;
                return unit;
            
            case 0:
                app.orders.view.CafeteriaScanFragment payFragmentVar = this.owner;
                payFragmentVar.startCamera();
                payFragmentVar.cameraPermissionGranted = true;
                unit = Gf.E_2.a;
                return unit;
            
        }
    }
}
