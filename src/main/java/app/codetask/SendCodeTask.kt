package app.codetask

import android.graphics.Bitmap
import android.graphics.Color
import app.orders.view.QrCodeController
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/** Draws the payment code as a QR code image (black on white, no margin) for the controller's image view. */
class SendCodeTask(private val controller: QrCodeController, private val code: String?) : SingleOnSubscribe<Bitmap> {
    override fun subscribe(emitter: SingleEmitter<Bitmap>) {
        val matrix = QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, SIZE, SIZE, mapOf(EncodeHintType.MARGIN to 0))
        val pixels = IntArray(SIZE * SIZE) { if (matrix[it % SIZE, it / SIZE]) Color.BLACK else Color.WHITE }
        emitter.onSuccess(Bitmap.createBitmap(pixels, SIZE, SIZE, Bitmap.Config.RGB_565))
    }

    companion object {
        const val SIZE = 600
    }
}
