/*
 * Camera scanner view that decodes barcodes from preview frames with a ZXing MultiFormatReader and
 * posts each hit to the main thread. Each frame reaches onPreviewFrame, is rotated when the screen
 * orientation check returns 1, cropped to the finder rectangle, binarized and decoded. When
 * nothing is found it asks the camera for exactly one more frame, so decoding runs one frame at a
 * time; after a hit no new frame is requested here. The format list becomes the reader hints only
 * when setupReader runs.
 */
package com.lorrara.android.common.barcode;

import app.cardbind.TaskRunner;

import me.dm7.barcodescanner.core.DisplayUtils;

import com.google.zxing.PlanarYUVLuminanceSource;

import app.ui6.AppLog;

import com.google.zxing.common.HybridBinarizer;

import me.dm7.barcodescanner.core.IViewFinder;

import app.scanner.ResultHandler;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import me.dm7.barcodescanner.core.BarcodeScannerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;

public class ZXingScannerView extends BarcodeScannerView {
    /**
     * Default format list used whenever formats is null; it is static and mutable, so it is shared
     * by every instance.
     */
    public static final ArrayList<BarcodeFormat> SUPPORTED_FORMATS = new ArrayList<>();

    static {
        SUPPORTED_FORMATS.add(BarcodeFormat.UPC_A);
        SUPPORTED_FORMATS.add(BarcodeFormat.UPC_E);
        SUPPORTED_FORMATS.add(BarcodeFormat.EAN_13);
        SUPPORTED_FORMATS.add(BarcodeFormat.EAN_8);
        SUPPORTED_FORMATS.add(BarcodeFormat.RSS_14);
        SUPPORTED_FORMATS.add(BarcodeFormat.CODE_39);
        SUPPORTED_FORMATS.add(BarcodeFormat.CODE_93);
        SUPPORTED_FORMATS.add(BarcodeFormat.CODE_128);
        SUPPORTED_FORMATS.add(BarcodeFormat.ITF);
        SUPPORTED_FORMATS.add(BarcodeFormat.CODABAR);
        SUPPORTED_FORMATS.add(BarcodeFormat.QR_CODE);
        SUPPORTED_FORMATS.add(BarcodeFormat.DATA_MATRIX);
        SUPPORTED_FORMATS.add(BarcodeFormat.PDF_417);
    }

    public MultiFormatReader reader;
    public ResultHandler resultHandler;
    /**
     * Null means SUPPORTED_FORMATS; assigning it directly has no effect until setupReader runs
     * again.
     */
    public List formats;

    public ZXingScannerView(Context context) {
        super(context);
        this.setupReader();
    }

    public ZXingScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setupReader();
    }

    @Override
    public IViewFinder createViewFinderView(Context context) {
        QRCodeViewFinderView finderView = new QRCodeViewFinderView(context);
        this.addView(finderView);
        return finderView;
    }

    /**
     * Runs from both constructors and from setFormats; the reader is replaced, and the hints
     * capture whatever getFormats returns at that moment.
     */
    public final void setupReader() {
        Map<DecodeHintType, Object> hintMap = new EnumMap<>(DecodeHintType.class);
        hintMap.put(DecodeHintType.POSSIBLE_FORMATS, getFormats());
        this.reader = new MultiFormatReader();
        this.reader.setHints(hintMap);
    }

    public Collection<BarcodeFormat> getFormats() {
        return (this.formats == null ? SUPPORTED_FORMATS : this.formats);
    }

    @Override
    public final void onPreviewFrame(byte[] rawData, Camera camera) {
        // With no handler the frame is dropped and no further one-shot preview callback is
        // requested from here.
        if (resultHandler == null) {
            return;
        }
        try {
            Camera.Size size = camera.getParameters().getPreviewSize();
            int width = size.width;
            int height = size.height;
            byte[] data = rawData;
            int bingWidth = height;
            int bingHeight = width;
            if (1 == DisplayUtils.getScreenOrientation(getContext())) {
                data = new byte[rawData.length];
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        // Rotates the luminance plane a quarter turn: raw pixel (x, y) lands in
                        // row x, column height-1-y of an image height pixels wide. With width 4
                        // and height 2, (0,0) goes to index 1 and (3,1) to index 6. Only the first
                        // width*height bytes are written; the rest stay zero and lie outside the
                        // region the luminance source reads.
                        data[x * height + height - y - 1] = rawData[x + y * width];
                    }
                }
                bingWidth = width;
                bingHeight = height;
            }
            // Both branches pass the decoded image's own width then height: (width, height) raw,
            // (height, width) after rotation.
            Rect rect = getFramingRectInPreview(bingHeight, bingWidth);
            Result rawResult = null;
            PlanarYUVLuminanceSource source = null;
            // A null finder rectangle skips decoding, and the frame falls through to requesting
            // the next one.
            if (rect != null) {
                try {
                    source = new PlanarYUVLuminanceSource(data, bingHeight, bingWidth, rect.left, rect.top, rect.width(), rect.height(), false);
                } catch (Exception e) {
                    source = null;
                }
            }
            if (source != null) {
                BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
                try {
                    // decodeWithState sets the reader up first when it has no readers yet.
                    rawResult = this.reader.decodeWithState(binaryBitmap);
                } catch (ReaderException | NullPointerException | ArrayIndexOutOfBoundsException ignored) {
                    // 本帧未识别到条码
                } finally {
                    // Reset after every attempt so no decoder state carries over into the next
                    // frame.
                    this.reader.reset();
                }
            }
            if (rawResult != null) {
                final Result finalRawResult = rawResult;
                // A hit is handed to the main looper, and no new preview frame is requested on
                // this path.
                new Handler(Looper.getMainLooper()).post(new TaskRunner(this, finalRawResult, 11));
            } else {
                // A one-shot callback delivers a single frame, so it has to be armed again after
                // each miss to keep scanning.
                camera.setOneShotPreviewCallback(this);
            }
        } catch (RuntimeException e) {
            // RuntimeExceptions from any step, camera parameter access included, are logged here
            // and not rethrown.
            AppLog.logError("ZXingScannerView", e.toString(), e);
        }
    }

    public void setFormats(List<BarcodeFormat> formats) {
        // Passing null restores SUPPORTED_FORMATS; setupReader then rebuilds the reader with the
        // new hints.
        this.formats = formats;
        this.setupReader();
    }

    public void setResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }
}
