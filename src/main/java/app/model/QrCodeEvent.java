/*
 * Carries a public mutable QRCodeData, null until a caller assigns it.
 */
package app.model;

import com.lorrara.android.common.beans.QRCodeData;

import app.ui5.CommentRow;

public final class QrCodeEvent extends CommentRow {

    public QRCodeData qrCode;
}
