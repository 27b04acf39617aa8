/*
 * Rebuilds objects from a Parcel for one of two layouts, chosen once by the type field and used
 * both when reading an object and when allocating arrays. Values are read strictly in sequence, so
 * the order of reads must match the order in which the object was written.
 */
package app.refund2

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import coil.memory.MemoryCache

import com.lorrara.checkout.android.client.refund.RefundRequestParam
import com.lorrara.checkout.sdk.RequestAuthentication

import java.util.LinkedHashMap

/**
 * 按 type 创建对象: 0 = RefundRequestParam, 其他 = MemoryCache.Key
 */
class RefundParcelCreator<T>(@JvmField val type: Int) : Parcelable.Creator<T> {

    private fun create(parcel: Parcel): Any {
        return when (type) {
            // The fields are read in this order: a string, a nested RequestAuthentication through
            // its parcelize creator, two strings and an int.
            0 -> RefundRequestParam(
                parcel.readString()!!,
                parcelableCreator<RequestAuthentication>().createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
            else -> {
                // The key layout is a string, an int count, then that many name/value string
                // pairs; for example, a count of 2 reads four strings.
                val key = parcel.readString()!!
                val size = parcel.readInt()
                val extras = LinkedHashMap<String, String>(size)
                for (i in 0 until size) {
                    val name = parcel.readString()!!
                    val value = parcel.readString()!!
                    // LinkedHashMap keeps the pairs in read order, and a repeated name keeps its
                    // last value.
                    extras[name] = value
                }
                MemoryCache.Key(key, extras)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun arrayFor(size: Int): Array<Any?> {
        return when (type) {
            // The array is created with the concrete element class, so the cast in newArray holds
            // only when T matches type.
            0 -> arrayOfNulls<RefundRequestParam>(size) as Array<Any?>
            else -> arrayOfNulls<MemoryCache.Key>(size) as Array<Any?>
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T = create(parcel) as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = arrayFor(size) as Array<T?>
}
