/*
 * Scans a CODE_128 barcode with a CardScannerView placed inside the preview container.
 * onContentLoaded sets started and requests camera permission. The first callback sets visible and
 * starts the camera; the second calls finishScanning with no number. finishScanning shows the card
 * dialog once and runs a DispatchRunnable on the scanner view in a new thread. A later
 * ConnectEvent clears stopped and restarts the camera after 200 ms. onResume restarts scanning
 * only while both started and visible are set.
 */
package app.cardbind;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.bill.convert.CommonUtils;
import app.bill.convert.ViewExtensionsKt;
import app.di.BaseFragment;
import app.dispatch.DispatchRunnable;
import app.model.ConnectEvent;
import app.scanner.ResultHandler;
import app.ui5.AppHelper;

import com.lorrara.android.common.barcode.CardScannerView;

import java.util.ArrayList;

public class CardScannerFragment extends BaseFragment implements ResultHandler {
    /**
     * Set in onContentLoaded. Together with visible, it gates the camera restarts in onResume and
     * onEvent.
     */
    public boolean started;
    /**
     * Blocks repeated finishScanning calls. While set, it also makes onCreateAnimation return null
     * on exit.
     */
    public boolean stopped;
    public ImageView flashButton;
    public FrameLayout previewContainer;
    public CardScannerView scannerView;
    public TextView retryButton;
    /**
     * Set only by the first permission callback, in ScanCallbacks action 0.
     */
    public boolean visible;

    @Override
    public final void bindViews(View view) {
        this.retryButton = (TextView) view.findViewById(2131362493);
        this.previewContainer = (FrameLayout) view.findViewById(2131362091);
        this.flashButton = (ImageView) view.findViewById(2131363036);
        // ScannerActions kind 0 calls finishScanning(null), and kind 1 toggles the torch and
        // updates the flash button.
        CommonUtils.postRunnableOnViewDelayed(this.retryButton, new ScannerActions(this, 0), 1L);
        CommonUtils.postRunnableOnViewDelayed(this.flashButton, new ScannerActions(this, 1), 1L);
    }

    @Override
    public final void onContentLoaded() {
        setTitleResId(2131951658);
        // Clears the colored foreground that onViewCreated put over the preview.
        this.scannerView.setForeground(null);
        this.started = true;
        // ScanCallbacks action 0 sets visible and starts scanning; action 1 calls
        // finishScanning(null).
        AppHelper.requestCameraPermission(this.activity, new ScanCallbacks(this, 0), new ScanCallbacks(this, 1));
    }

    @Override
    public final int getLayoutRes() {
        return 2131558486;
    }

    public final void finishScanning(String cardNumber) {
        // Repeated results after the first are ignored until onEvent clears stopped. cardNumber is null
        // from the retry button and the permission callback.
        if (!this.stopped) {
            this.stopped = true;
            AppHelper.showCardDialog(cardNumber);
            // The view is read into a local and handed to the runnable, so the thread works on
            // this instance even if onDestroy later nulls the field.
            final CardScannerView cardScannerView = this.scannerView;
            new Thread(new DispatchRunnable(cardScannerView, 19)).start();
        }
    }

    public final void startScanning() {
        this.flashButton.setVisibility(View.VISIBLE);
        // Each start resets the flash button to its unlit shadowed image, matching ScannerActions
        // kind 1 when the torch is off.
        this.flashButton.setImageBitmap(ViewExtensionsKt.createLargeShadowBitmap(2131231310, this.flashButton.getContext()));
        // This fragment is registered as the result handler before the camera starts.
        this.scannerView.setResultHandler(this);
        this.scannerView.startCamera();
    }

    @Override
    public final Animation onCreateAnimation(int i, boolean z, int i2) {
        // Entering animations pass through unchanged. On exit, null is returned while stopped is
        // set, so no custom animation runs.
        if (z) {
            return super.onCreateAnimation(i, true, i2);
        }
        if (this.stopped) {
            return null;
        }
        return super.onCreateAnimation(i, false, i2);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.scannerView != null) {
            this.scannerView = null;
        }
    }

    public void onEvent(ConnectEvent connectEvent) {
        // Clears stopped so the next finishScanning call takes effect again.
        this.stopped = false;
        if (this.started && this.visible) {
            // ScannerActions kind 2 restarts the camera after 200 ms, but only once the permission
            // flow has set both flags.
            CommonUtils.runDelayed(new ScannerActions(this, 2), 200L);
        }
    }

    @Override
    public final void onPause() {
        final CardScannerView cardScannerView = this.scannerView;
        // Runs on its own thread before super.onPause, whether or not scanning was ever started.
        new Thread(new DispatchRunnable(cardScannerView, 19)).start();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.started && this.visible) {
            startScanning();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        String string = getArguments().getString("layout");
        this.scannerView = new CardScannerView(getActivity());
        // Restricts decoding to CODE_128 only.
        ArrayList<com.google.zxing.BarcodeFormat> arrayList = new ArrayList<>();
        arrayList.add(com.google.zxing.BarcodeFormat.CODE_128);
        this.scannerView.setFormats(arrayList);
        this.scannerView.setLayout(string);
        // This colored foreground covers the preview until onContentLoaded clears it.
        this.scannerView.setForeground(new ColorDrawable(ContextCompat.getColor(this.activity, 2131099694)));
        this.previewContainer.addView(this.scannerView);
    }
}
