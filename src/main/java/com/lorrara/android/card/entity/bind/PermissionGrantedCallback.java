/*
 * Invoked as a Kotlin no-argument function, it marks the scanner page's camera permission as
 * granted before starting that page's scanner, then returns Unit.
 */
package com.lorrara.android.card.entity.bind;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The camera permission was granted: the scanner starts. */
public class PermissionGrantedCallback implements Function0<Unit> {
    public final ScannerFragment fragment;

    public PermissionGrantedCallback(ScannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        fragment.permissionGranted = true;
        fragment.startScanner();
        // Function0<Unit> must return a value, and Kotlin's Unit.INSTANCE stands for no result.
        return Unit.INSTANCE;
    }
}
