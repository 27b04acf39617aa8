/*
 * Builds the screen effect for a response. Codes 0 and 1 give sorry tips that differ only in the
 * boolean flag, and any other code opens order details. A null message becomes an empty string
 * only for tips.
 */
package evvidor

import com.lorrara.android.data.model.EvviDorSorryTipsData
import com.lorrara.android.data.model.EvviDorViewData

class EffectFactory(val data: EvviDorViewData, val action: Int) : Function0<ViewEffect> {
    override fun invoke(): ViewEffect {
        return when (action) {
            0 -> SorryTipsEffect(EvviDorSorryTipsData(data.message ?: "", false))
            1 -> SorryTipsEffect(EvviDorSorryTipsData(data.message ?: "", true))
            else -> Go2OrderDetailEffect(data.bizData?.orderNo ?: "", data.message)
        }
    }
}
