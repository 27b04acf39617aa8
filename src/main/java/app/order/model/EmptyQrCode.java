/*
 * QR-code state with nothing to show, exposed through the shared EMPTY instance of type UNKNOWN__.
 */
package app.order.model;

import api.input.QrCodeType;

public final class EmptyQrCode extends QrCodeState {
    public static final EmptyQrCode EMPTY = new EmptyQrCode(QrCodeType.UNKNOWN__);

    @Override
    public final boolean equals(Object obj) {
        // Every EmptyQrCode equals every other, whatever type it was built with. The fixed hash
        // keeps this consistent.
        return this == obj || (obj instanceof EmptyQrCode);
    }

    @Override
    public final int hashCode() {
        return 2116892374;
    }

    @Override
    public final String toString() {
        return "EmptyQRCode";
    }

    public EmptyQrCode(QrCodeType qrCodeType) {
        super(qrCodeType);
    }
}
