package app.order.model;

import api.input.QrCodeType;

/**
 * Base for QR code states; qrCodeType is fixed at construction.
 */
public abstract class QrCodeState {
    public static final int $stable = 0;
    private final QrCodeType qrCodeType;

    public QrCodeState(QrCodeType qrCodeType) {
        this.qrCodeType = qrCodeType;
    }

    public QrCodeType getQrCodeType() {
        return this.qrCodeType;
    }
}
