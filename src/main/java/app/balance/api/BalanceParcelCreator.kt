/*
 * Rebuilds balance API objects from an Android Parcel, with kind choosing the type: 0 is
 * BillDetail, 1 BillList, 2 Caption, 3 CellBlock, 4 CellBlockUnit, and any other value Tag. Each
 * branch reads its fields strictly in parcel order. Nested objects come through CellBlock.CREATOR,
 * Caption.CREATOR or a new creator of kind 4 or 5, and lists arrive as a count followed by their
 * items.
 */
package app.balance.api

import android.os.Parcel
import com.lorrara.checkout.android.balance.api.BillDetail
import com.lorrara.checkout.android.balance.api.BillList
import com.lorrara.checkout.android.balance.api.Caption
import com.lorrara.checkout.android.balance.api.CellBlock
import com.lorrara.checkout.android.balance.api.CellBlockUnit
import com.lorrara.checkout.android.balance.api.Tag
import java.util.ArrayList

// One creator for several parcelable types; kind selects which one.
class BalanceParcelCreator(private val kind: Int) : android.os.Parcelable.Creator<Any> {
    /**
     * A zero int before an optional value means null, and a nonzero int means the value follows.
     * Required strings are forced with !!, which throws NullPointerException when a null was read.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        return when (kind) {
            0 -> {
                val mainBillId = parcel.readString()
                // Nested lists come as an outer count, then for each row its own count and its
                // cells, so [[a, b], [c]] reads 2, 2, a, b, 1, c. A negative count makes the
                // ArrayList constructor throw.
                val size = parcel.readInt()
                val blocks = ArrayList<List<CellBlock>>(size)
                var i = 0
                while (i != size) {
                    val rowSize = parcel.readInt()
                    val row = ArrayList<CellBlock>(rowSize)
                    var j = 0
                    while (j != rowSize) {
                        row.add(CellBlock.CREATOR.createFromParcel(parcel))
                        j += 1
                    }
                    blocks.add(row)
                    i += 1
                }
                val header = CellBlock.CREATOR.createFromParcel(parcel)
                BillDetail(mainBillId!!, blocks, header)
            }
            1 -> {
                val size = parcel.readInt()
                val blocks = ArrayList<CellBlock>(size)
                var i = 0
                while (i != size) {
                    blocks.add(CellBlock.CREATOR.createFromParcel(parcel))
                    i += 1
                }
                val nextPageToken = parcel.readString()
                BillList(blocks, nextPageToken!!)
            }
            2 -> {
                // Kotlin evaluates arguments left to right, so the argument order here is also the
                // read order.
                Caption(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.createStringArrayList()!!,
                    parcel.readInt() != 0
                )
            }
            3 -> {
                val id = parcel.readString()
                val clickable = parcel.readInt() != 0
                val componentName = parcel.readString()
                val hasDetail = parcel.readInt()
                var blocks: ArrayList<List<CellBlock>>? = null
                // detail is read only when its flag is nonzero, while title has no flag and is
                // always read after it.
                val detail: CellBlockUnit? =
                    if (hasDetail == 0) null else BalanceParcelCreator(4).createFromParcel(parcel) as CellBlockUnit
                val title = BalanceParcelCreator(4).createFromParcel(parcel) as CellBlockUnit
                // The blocks list has its own presence flag; when that flag is zero, blocks stays
                // null.
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    blocks = ArrayList(size)
                    var i = 0
                    while (i != size) {
                        val rowSize = parcel.readInt()
                        val row = ArrayList<CellBlock>(rowSize)
                        var j = 0
                        while (j != rowSize) {
                            row.add(CellBlock.CREATOR.createFromParcel(parcel))
                            j += 1
                        }
                        blocks.add(row)
                        i += 1
                    }
                }
                val highlight = parcel.readInt() != 0
                CellBlock(id!!, clickable, componentName!!, detail, title, blocks, highlight)
            }
            4 -> {
                // Both Caption slots are flagged. The first tests == 0 and the last tests != 0,
                // but both treat zero as null.
                CellBlockUnit(
                    if (parcel.readInt() == 0) null else Caption.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else BalanceParcelCreator(5).createFromParcel(parcel) as Tag,
                    parcel.readString(),
                    parcel.createStringArrayList()!!,
                    if (parcel.readInt() != 0) Caption.CREATOR.createFromParcel(parcel) else null,
                    parcel.readInt() != 0
                )
            }
            else -> {
                Tag(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!
                )
            }
        }
    }

    /**
     * The typed array is cast to Array<Any?>. JVM arrays are covariant, so the cast succeeds, and
     * storing an object of another type in the array would throw ArrayStoreException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(it: Int): Array<Any?> {
        return when (kind) {
            0 -> arrayOfNulls<BillDetail>(it)
            1 -> arrayOfNulls<BillList>(it)
            2 -> arrayOfNulls<Caption>(it)
            3 -> arrayOfNulls<CellBlock>(it)
            4 -> arrayOfNulls<CellBlockUnit>(it)
            else -> arrayOfNulls<Tag>(it)
        } as Array<Any?>
    }

}
