/*
 * Scans CODE_128 barcodes from the camera and queries each decoded card number through
 * CardObject.query. The camera runs only after enterPage has set started and camera permission has
 * been granted. It is stopped on pause and whenever the user is sent to the card dialog. The
 * navigating flag blocks repeat navigations until a ConnectEvent clears it and restarts the
 * scanner after a short delay.
 */
package com.lorrara.android.card.entity.bind;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.lorrara.android.R;
import com.lorrara.android.common.BaseFragment;
import com.lorrara.android.common.api.requests.CardObject;
import com.lorrara.android.common.barcode.CardScannerView;
import com.lorrara.android.common.barcode.ZXingScannerView;
import app.model.ConnectEvent;
import com.lorrara.android.graphics.ImageUtil;

import app.ui5.AppHelper;
import app.bill.convert.CommonUtils;
import app.scanner.ResultHandler;

import java.util.ArrayList;

public class ScannerFragment extends BaseFragment implements ResultHandler {
    @BindView(R.id.contentframe)
    public FrameLayout contentFrame;
    @BindView(R.id.card_manual_bind)
    public TextView manualBind;
    @BindView(R.id.titlebar_right_view)
    public ImageView titlebarRightView;

    public CardScannerView scannerView;
    /**
     * Read by onResume and onEvent to gate the camera; this class never sets it, so it is left to
     * the permission callbacks.
     */
    public boolean permissionGranted;
    public boolean started;
    /**
     * Set by go2CardNumberBind and cleared only by onEvent(ConnectEvent); it also suppresses the
     * exit animation.
     */
    public boolean navigating;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_scanner;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // "layout" is passed straight to the scanner view; getArguments is used unchecked, so
        // missing arguments throw here.
        String layout = getArguments().getString("layout");
        scannerView = new CardScannerView(getActivity());
        ArrayList<BarcodeFormat> supportedFormats = new ArrayList<>();
        supportedFormats.add(BarcodeFormat.CODE_128);
        scannerView.setFormats(supportedFormats);
        scannerView.setLayout(layout);
        // A dark foreground covers the preview until enterPage removes it.
        scannerView.setForeground(new ColorDrawable(ContextCompat.getColor(context, R.color.c_1a1a1a)));
        contentFrame.addView(scannerView);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (enter) {
            return super.onCreateAnimation(transit, true, nextAnim);
        } else if (navigating) {
            return null;
        } else {
            return super.onCreateAnimation(transit, false, nextAnim);
        }
    }

    @SuppressWarnings("unused")
    @OnClick
    public void toggleFlash() {
        scannerView.toggleFlash();
        // Selection state and icon both follow the flash state read back from the view, not the
        // value before toggling.
        titlebarRightView.setSelected(scannerView.getFlash());
        if (scannerView.getFlash()) {
            titlebarRightView.setImageResource(R.drawable.selector_common_light_clicked);
        } else {
            titlebarRightView.setImageBitmap(ImageUtil.decodeIconAlt(R.drawable.selector_common_light, titlebarRightView.getContext()));
        }
    }

    @SuppressWarnings("unused")
    @OnClick
    public void manualBind() {
        // A null number opens the card dialog without a scanned value.
        go2CardNumberBind(null);
    }

    @Override
    public void enterPage() {
        setTitle(R.string.card_verify_bt_bind_card);
        scannerView.setForeground(null);

        // Set before the permission request so that later onResume and ConnectEvent calls may
        // start the camera.
        started = true;
        AppHelper.requestCameraPermission(getHostActivity(), new PermissionGrantedCallback(this),
            new PermissionDeniedCallback(this));
    }

    @SuppressWarnings("unused")
    public void onEvent(ConnectEvent event) {
        navigating = false;
        // The 200 ms delay postpones the restart after returning from the bind flow, and only if
        // scanning had already been allowed.
        if (started && permissionGranted) {
            CommonUtils.runDelayed(new RestartScannerTask(this), 200L);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (started && permissionGranted) {
            startScanner();
        }
    }

    @Override
    public void onPause() {
        // The camera is stopped before the base pause logic; onResume restarts it only if both
        // flags still hold.
        stopScanner();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (scannerView != null) {
            scannerView = null;
        }
    }

    public final void startScanner() {
        titlebarRightView.setVisibility(View.VISIBLE);
        titlebarRightView.setImageBitmap(ImageUtil.decodeIconAlt(R.drawable.selector_common_light,
            titlebarRightView.getContext()));
        // The result handler is set again on every start, so decoded barcodes reach handleResult.
        scannerView.setResultHandler(this);
        scannerView.startCamera();
    }

    private void stopScanner() {
        scannerView.stopCamera();
    }

    public void handleResult(Result result) {
        // The raw decoded text is used as the card number without validation and is passed to the
        // callback for its own use.
        String cardNumber = result.getText();
        CardQueryCallback callback = new CardQueryCallback(this, cardNumber);
        sendRequest(CardObject.query(cardNumber, "white", callback));
    }

    public final void go2CardNumberBind(String cardNumber) {
        // Extra scan results or clicks are ignored until a ConnectEvent resets the flag, so only
        // one dialog opens per visit.
        if (navigating) {
            return;
        }
        navigating = true;
        AppHelper.showCardDialog(cardNumber);
        stopScanner();
    }
}
