package com.lorrara.android.card.entity.bind;

/** Back from the card number page: the scanner runs again. */
public class RestartScannerTask implements Runnable {
    public final ScannerFragment fragment;

    public RestartScannerTask(ScannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.startScanner();
    }
}
