package app.cardbind;

import android.hardware.Camera;

import app.bill.convert.ViewExtensionsKt;
import app.cart.detail.ContactCustomerServiceAdapter;

import me.dm7.barcodescanner.core.BarcodeScannerView;

/**
 * One Runnable type covers several scanner actions, chosen by action. 0 finishes with no result, 1
 * toggles the torch, and any other value takes the default branch.
 */
public final class ScannerActions implements Runnable {
    public final int action;
    public final CardScannerFragment scanner;

    @Override
    public final void run() {
        CardScannerFragment cardScannerFragment = this.scanner;
        switch (this.action) {
            case 0:
                cardScannerFragment.finishScanning(null);
                return;
            case 1:
                BarcodeScannerView cardScannerView = cardScannerFragment.scannerView;
                // The flash is changed only when this camera check passes.
                if (cardScannerView.a != null && ContactCustomerServiceAdapter.isCameraAvailable(cardScannerView.a.a)) {
                    Camera.Parameters parameters = cardScannerView.a.a.getParameters();
                    // Any mode other than torch, including auto, switches to torch.
                    if (parameters.getFlashMode().equals("torch")) {
                        parameters.setFlashMode("off");
                    } else {
                        parameters.setFlashMode("torch");
                    }
                    cardScannerView.a.a.setParameters(parameters);
                }
                // The button is read back from getFlash() on every path, so it matches the real
                // state even when nothing was toggled.
                cardScannerFragment.flashButton.setSelected(cardScannerFragment.scannerView.getFlash());
                if (cardScannerFragment.scannerView.getFlash()) {
                    cardScannerFragment.flashButton.setImageResource(2131231311);
                    return;
                } else {
                    cardScannerFragment.flashButton.setImageBitmap(ViewExtensionsKt.createLargeShadowBitmap(2131231310, cardScannerFragment.flashButton.getContext()));
                    return;
                }
            default:
                cardScannerFragment.scannerView.c();
                return;
        }
    }

    public ScannerActions(CardScannerFragment cardScannerFragment, int i) {
        this.action = i;
        this.scanner = cardScannerFragment;
    }
}
