package app.ui5

import android.os.Build
import android.provider.MediaStore
import app.mediatype.DefaultMediaLimit
import app.mediatype.ImageMediaType
import app.mediatype.MediaTypeSelection
import app.picker.PickerRequest

object PickerUtils {
    /**
     * maxLimit defaults to the system picker cap where MediaStore.getPickImagesMaxLimit is
     * available, otherwise to Integer.MAX_VALUE.
     */
    fun buildPickRequest(
        maxLimit: Int = if (Build.VERSION.SDK_INT >= 33 || (Build.VERSION.SDK_INT >= 30 && androidx.core.view.q_2.a() >= 2)) MediaStore.getPickImagesMaxLimit() else Integer.MAX_VALUE
    ): PickerRequest {
        val sdk = Build.VERSION.SDK_INT
        // The system limit is queried again while the request is filled in; the result is not used
        if (sdk >= 33 || (sdk >= 30 && androidx.core.view.q_2.a() >= 2)) {
            MediaStore.getPickImagesMaxLimit()
        }
        val request = PickerRequest()
        request.mediaType = MediaTypeSelection
        if (sdk >= 33 || (sdk >= 30 && androidx.core.view.q_2.a() >= 2)) {
            MediaStore.getPickImagesMaxLimit()
        }
        request.mediaType = ImageMediaType
        request.maxLimit = maxLimit
        request.limitUnit = DefaultMediaLimit
        return request
    }
    /**
     * Treats value as unsigned: the high 53 bits scaled by 2048 plus the low 11 bits, so -1L gives
     * about 1.8447e19.
     */
    fun unsignedLongToDouble(value: Long): Double {
        return (value ushr 11).toDouble() * 2048.0 + (value and 2047)
    }

    fun unsignedLongToString(radix: Int, value: Long): String {
        if (value >= 0) {
            val string = value.toString(radix)
            return string
        }
        val base = radix.toLong()
        val shift = 1
        // Halving with ushr keeps the dividend positive, and the doubled quotient is at most one
        // short. For radix 10 and -1L, this gives 1844674407370955160 remainder 15, which is
        // corrected to ...161 and 5.
        var quotient = (((value ushr shift) / base) shl shift)
        var remainder = value - (quotient * base)
        val overflow = if (remainder >= base) 1 else 0
        if (overflow != 0) {
            remainder -= base
            quotient += shift.toLong()
        }
        val quotientString = quotient.toString(radix)
        return quotientString + remainder.toString(radix)
    }
}
