package U7

import android.os.Parcel

/** Parcel helpers of the parcelable menu models. */
object ParcelUtils {
    /** Writes the list's size, then hands back its iterator for the caller to write each element. */
    @JvmStatic
    fun writeSizeAndIterate(list: List<*>, parcel: Parcel): Iterator<*> {
        parcel.writeInt(list.size)
        return list.iterator()
    }
}
