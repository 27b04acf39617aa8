/*
 * Zero-argument factory that builds a scan effect from the stored QrCodeState and code, choosing
 * the class by kind: 0 gives this package's LoggedScanEffect, 1 gives LogoutScanEffect.
 */
package app.scan;

import app.order.model.QrCodeState;

import kotlin.jvm.functions.Function0;

public final class ScreenViewModelFactory implements Function0 {

    public final int kind;

    public final QrCodeState qrCodeState;

    public final String qrCode;

    public ScreenViewModelFactory(QrCodeState qrCodeState, String qrCode, int kind) {
        this.kind = kind;
        this.qrCodeState = qrCodeState;
        this.qrCode = qrCode;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        String qrCode = this.qrCode;
        QrCodeState qrCodeState = this.qrCodeState;
        switch(i) {
            case 0:
                return new LoggedScanEffect(qrCodeState, qrCode);
            case 1:
                return new LogoutScanEffect(qrCodeState, qrCode);
            default:
                // Every kind other than 0 or 1 ends here, with the app.order class that has the
                // same simple name as case 0.
                return new app.order.LoggedScanEffect(qrCodeState, qrCode);
        }
    }
}
