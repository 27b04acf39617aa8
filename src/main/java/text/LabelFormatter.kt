package text

import com.lorrara.android.common.beans.OrderDishModel

/**
 * One closet entry as the closet page's script takes it, a quoted string: kind 15 the dish's box
 * number, kind 16 its label.
 */
class LabelFormatter(private val kind: Int) : (Any?) -> CharSequence {
    override fun invoke(item: Any?): CharSequence {
        val dish = item as OrderDishModel
        return "'" + (if (kind == 15) dish.boxNumber else dish.labelUrl) + "'"
    }
}
