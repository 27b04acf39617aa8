package evvidor

import com.lorrara.android.data.model.EvviDorSorryTipsData

/**
 * EffectFactory fills the tips message with an empty string when none is given.
 */
data class SorryTipsEffect(val sorryTipsData: EvviDorSorryTipsData) : ViewEffect
