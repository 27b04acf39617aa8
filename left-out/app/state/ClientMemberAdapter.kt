// Not built: R8-merged comparators (Compose semantics and zIndex, CameraX sizes, Sentry, file age, ranges, a notice order); nothing in the app builds it.
package app.state

import android.util.Size
import com.lorrara.android.common.beans.CorpNotice
import items.KeyedItem
import node.TreeNode
import java.io.File

/**
 * Comparator whose ordering is chosen by kind when it is built; each compare call casts both
 * arguments to the type that kind expects, so an element of another type throws
 * ClassCastException.
 */
public class ClientMemberAdapter public constructor(
    public final val kind: Int
) : Comparator<Any?> {
    public override fun compare(p1: Any?, p2: Any?): Int {
        when (kind) {
            0 -> {
                val first = p1 as Text
                val second = p2 as Text
                return first.position.compareTo(second.position)
            }

            1 -> {
                // Orders strings by the integer before the first colon: "10:a" against "2:b" gives
                // 10 - 2 = 8, so "2:b" sorts first. A prefix that is not a number throws
                // NumberFormatException.
                return Integer.parseInt((p1 as String).split(":")[0]) - Integer.parseInt((p2 as String).split(":")[0])
            }

            2 -> {
                val first = p1 as androidx.camera.core.impl.c_2
                val second = p2 as androidx.camera.core.impl.c_2
                return first.a.compareTo(second.a)
            }

            3 -> {
                val notice = p1 as CorpNotice
                // The arguments are read in swapped order, so a larger updatedAt sorts earlier and
                // notices run newest first.
                return java.lang.Long.compare((p2 as CorpNotice).updatedAt, notice.updatedAt)
            }

            4 -> {
                val first = p1 as io.sentry.S_2
                val second = p2 as io.sentry.S_2
                val result = first.z().a(second.z())
                // When the first comparison reports a tie (0), a second key decides the order.
                return if (result == 0) first.t().b.a.compareTo(second.t().b.a) else result
            }

            5 -> {
                // Oldest file comes first; File.lastModified returns 0 for a missing file, so such
                // a file sorts to the front.
                return java.lang.Long.compare((p1 as File).lastModified(), (p2 as File).lastModified())
            }

            6 -> {
                val first = p1 as KeyedItem
                val second = p2 as KeyedItem
                return first.index.compareTo(second.index)
            }

            7 -> {
                val first = p1 as TreeNode
                val second = p2 as TreeNode
                // Equal zIndex values fall back to placeOrder, so nodes on the same layer keep the
                // order in which they were placed.
                if (first.zIndex() == second.zIndex()) {
                    return first.placeOrder().compareTo(second.placeOrder())
                }
                return java.lang.Float.compare(first.zIndex(), second.zIndex())
            }

            8 -> {
                val size = p1 as Size
                val other = p2 as Size
                // Areas are computed in Long so width times height cannot overflow Int: 1920x1080
                // = 2073600 against 1280x720 = 921600 gives signum +1.
                return java.lang.Long.signum(size.width.toLong() * size.height - other.width.toLong() * other.height)
            }

            else -> {
                val first = p1 as Pair<*, *>
                val second = p2 as Pair<*, *>
                // Orders pairs by second minus first: (2,5) has span 3 and (1,2) has span 1, so
                // the result is 3 - 1 = 2 and the wider pair sorts later.
                return (first.second as Number).toInt() - (first.first as Number).toInt() -
                    ((second.second as Number).toInt() - (second.first as Number).toInt())
            }
        }
    }
}
