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
    override fun apply(value: Any): Any {
        val wrapper = value as BillModelWrapper
        val result = RxBalanceAndBill()
        result.lastUniqueId = wrapper.lastUniqueId
        result.isHasMore = wrapper.isHasMore
        val rows = Items(wrapper.list)
        if (!wrapper.isHasMore) {
            rows.add(NoMoreBill())
        }
        result.items = rows
        return result
    }
}
