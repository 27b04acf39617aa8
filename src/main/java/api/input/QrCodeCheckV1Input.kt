/*
 * Wraps a QR code string and an optional scene as an input value with field-wise equality, hashing
 * and text form.
 */
package api.input

import com.apollographql.apollo.api.Optional

/**
 * scene has no default, so callers must pass Optional.Absent explicitly to leave it out.
 */
class QrCodeCheckV1Input(
    val qrCode: String,
    val scene: Optional<QrCodeCheckScene?>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is QrCodeCheckV1Input) {
          return qrCode.equals(other.qrCode) &&
          scene.equals(other.scene)
        } else {
          return false
        }
      }
      
      override fun hashCode(): Int {
        var result = qrCode.hashCode()
        result = 31 * result + scene.hashCode()
        return result
      }
      
      override fun toString() : String {
        var result = "QrCodeCheckV1Input("
        result += "qrCode=$qrCode"
        result += ", scene=$scene"
        result += ")"
        return result
      }
}
