/*
 * Represents a QR code state that carries a message and a login flag, with its type fixed to
 * UNKNOWN__. Text, hash and equality are written by hand over those three fields.
 */
package app.order.model

import api.input.QrCodeType

class SorryTipsData(
    val message: String,
    val canLogin: Boolean,
) : QrCodeState(QrCodeType.UNKNOWN__) {

    override val qrCodeType: QrCodeType = QrCodeType.UNKNOWN__

    override fun toString(): String {
        return "SorryTipsData(" +
                "message=" + message + ", " +
                "canLogin=" + canLogin + ", " +
                "qrCodeType=" + qrCodeType +
                ")"
    }

    override fun hashCode(): Int {
        var result = 0
        // Folds message, canLogin and qrCodeType with 31 in that order, the same fields that
        // equals compares.
        result = 31 * result + message.hashCode()
        result = 31 * result + canLogin.hashCode()
        result = 31 * result + qrCodeType.hashCode(
                )
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is SorryTipsData) {
            return false
        } else if (message != other.message) {
            return false
        } else if (canLogin != other.canLogin) {
            return false
        } else if (qrCodeType != other.qrCodeType) {
            return false
        }
        return true
    }
}
