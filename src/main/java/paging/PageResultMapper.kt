package paging

import com.lorrara.android.common.beans.BillModelWrapper
import com.lorrara.android.common.beans.NoMoreBill
import com.lorrara.android.common.beans.RxBalanceAndBill
import io.reactivex.functions.Function
import me.drakeet.multitype.Items

/**
 * An R8-merged (page, kind) mapper; kind 24 (the meal point page): a later page of bills becomes
 * the rows the page appends, with NoMoreBill after the last page, as its first page is built.
 */
class PageResultMapper(private val page: Any?, private val kind: Int) : Function<Any?, Any> {
    override fun apply(value: Any): Any = (value as BillModelWrapper).toBillPage()
}

/** A page of bills as the rows a bill list shows, with NoMoreBill after the last page. */
fun BillModelWrapper.toBillPage(): RxBalanceAndBill {
    val result = RxBalanceAndBill()
    result.lastUniqueId = lastUniqueId
    result.isHasMore = isHasMore
    val rows = Items(list)
    if (!isHasMore) {
        rows.add(NoMoreBill())
    }
    result.items = rows
    return result
}
