package app.checkout.api

import android.os.Parcel
import android.os.Parcelable

/**
 * Steps of the generated equals/hashCode/toString code, shared under one name.
 */
object HashCombiner {
    /** Folds a flag into a running hash: (hash + flag's hash) * multiplier. */
    @JvmStatic
    fun hashWithFlag(hash: Int, multiplier: Int, flag: Boolean): Int = (hash + flag.hashCode()) * multiplier

    /** The verify effects' name for [hashWithFlag]: (hash + flag's hash) * multiplier. */
    @JvmStatic
    fun combine(hash: Int, multiplier: Int, flag: Boolean): Int = hashWithFlag(hash, multiplier, flag)

    /** Folds a long into a running hash: (hash + value's hash) * multiplier. */
    @JvmStatic
    fun hashWithLong(hash: Int, value: Long, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

    /** The element [fromEnd] places from the end of [list] (1: the last). */
    @JvmStatic
    fun <T> itemAt(fromEnd: Int, list: List<T>): T = list[list.size - fromEnd]

    /** Folds an int into a running hash: (hash + value) * multiplier. */
    @JvmStatic
    fun combine(value: Int, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

    /** Starts a toString: first, value, second, count, then third. */
    @JvmStatic
    fun startStringBuilder(first: String, value: String, second: String, count: Int, third: String): StringBuilder =
        StringBuilder(first).append(value).append(second).append(count).append(third)

    /** Ends a toString with a long and the closing text. */
    @JvmStatic
    fun finishLong(value: Long, end: String, builder: StringBuilder): String = builder.append(value).append(end).toString()

    @JvmStatic
    fun concat(first: String, second: String): String = first + second

    /** Ends a toString with a flag and the closing character. */
    @JvmStatic
    fun appendAndClose(builder: StringBuilder, value: Boolean, end: Char): String = builder.append(value).append(end).toString()

    /** Writes the list's size to the parcel, ahead of its elements, and gives the list back for them. */
    @JvmStatic
    fun writeSizePrefix(list: List<*>, dest: Parcel): List<*> {
        dest.writeInt(list.size)
        return list
    }

    /** Ends a toString with four more pieces in order. */
    @JvmStatic
    fun wrap(builder: StringBuilder, first: String, second: String, third: String, end: String): String =
        builder.append(first).append(second).append(third).append(end).toString()

    /** Reads the next list element with the creator and adds it; gives the index of the one after it. */
    @JvmStatic
    fun <T> readListItem(creator: Parcelable.Creator<T>, source: Parcel, list: MutableList<T>, index: Int, step: Int): Int {
        list.add(creator.createFromParcel(source))
        return index + step
    }
}
