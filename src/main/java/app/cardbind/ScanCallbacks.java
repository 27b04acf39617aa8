/*
 * Function0 that CardScannerFragment passes twice to the camera-permission request, with action
 * choosing what each instance does.
 */
package app.cardbind;

import kotlin.jvm.functions.Function0;

public final class ScanCallbacks implements Function0 {
    public final int action;
    public final CardScannerFragment scanner;

    public ScanCallbacks(CardScannerFragment cardScannerFragment, int i) {
        this.action = i;
        this.scanner = cardScannerFragment;
    }

    @Override
    public final Object invoke() {
        CardScannerFragment cardScannerFragment = this.scanner;
        // Action 0 marks the fragment visible before starting the camera, so onResume and onEvent
        // may restart it later. Any other action ends scanning with no number.
        switch (this.action) {
            case 0:
                cardScannerFragment.visible = true;
                cardScannerFragment.startScanning();
                break;
            default:
                cardScannerFragment.finishScanning(null);
                break;
        }
        // Returns null as the Function0 result.
        return null;
    }
}
