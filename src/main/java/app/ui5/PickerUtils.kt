/*
 * Builds an image picker request and prints 64-bit values read as unsigned; the helpers share no
 * state.
 */
package app.ui5

import android.os.Build
import android.provider.MediaStore
import android.os.ext.SdkExtensions
import androidx.activity.result.PickVisualMediaRequest as PickerRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.DefaultTab.PhotosTab as DefaultMediaLimit
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly as ImageMediaType

object PickerUtils {
    /**
     * The platform limit is queried only on API 33, or on API 30 with R extension 2 or later.
     * Otherwise the count is unbounded.
     */
    fun buildPickRequest(
        maxLimit: Int = if (Build.VERSION.SDK_INT >= 33 || (Build.VERSION.SDK_INT >= 30 && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2)) MediaStore.getPickImagesMaxLimit() else Integer.MAX_VALUE
    ): PickerRequest {
        // Images only, up to maxLimit, opening on the photos tab.
        return PickerRequest.Builder()
            .setMediaType(ImageMediaType)
            .setMaxItems(maxLimit)
            .setDefaultTab(DefaultMediaLimit)
            .build()
    }
    fun unsignedLongToDouble(value: Long): Double {
        // After ushr, the top 53 bits are non-negative and convert exactly; the low 11 bits are
        // then added back. So -1 gives about 1.8446744073709552E19.
        return (value ushr 11).toDouble() * 2048.0 + (value and 2047)
    }

    fun unsignedLongToString(radix: Int, value: Long): String {
        if (value >= 0) {
            val string = value.toString(radix)
            return string
        }
        val base = radix.toLong()
        val shift = 1
        // Halving with ushr makes signed division valid. Doubling back leaves the quotient at most
        // one short: radix 10 and -1 give 1844674407370955160 with remainder 15. That is corrected
        // to 1844674407370955161 and 5, which prints 18446744073709551615.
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
