/*
 * A Runnable holding one of three actions on a CardScannerFragment. Action 0 ends scanning with no
 * number, and action 1 toggles the torch and updates the flash button. Any other action starts the
 * camera, which is what onEvent schedules after a ConnectEvent.
 */
package app.cardbind;

import app.bill.convert.ViewExtensionsKt;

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
                // The torch toggles only where the camera has a flash (the scanner view's own check).
                cardScannerFragment.scannerView.toggleFlash();
                // The button's selected state follows the flag read back from the scanner view
                // after the toggle, so it matches the torch's actual state.
                cardScannerFragment.flashButton.setSelected(cardScannerFragment.scannerView.getFlash());
                if (cardScannerFragment.scannerView.getFlash()) {
                    // Lit uses a plain resource. Unlit uses the same shadowed bitmap that
                    // startScanning sets.
                    cardScannerFragment.flashButton.setImageResource(2131231311);
                    return;
                } else {
                    cardScannerFragment.flashButton.setImageBitmap(ViewExtensionsKt.createLargeShadowBitmap(2131231310, cardScannerFragment.flashButton.getContext()));
                    return;
                }
            default:
                cardScannerFragment.scannerView.startCamera();
                return;
        }
    }

    public ScannerActions(CardScannerFragment cardScannerFragment, int i) {
        this.action = i;
        this.scanner = cardScannerFragment;
    }
}
