package app.mapper

import card.ui2.CardSettingsFragment
import io.reactivex.functions.Function

/** After /card/closeAll: every corp of the settings page's card is off, and the list shows it; the value passes on. */
class FragmentMapper(private val fragment: CardSettingsFragment) : Function<Any, Any> {
    override fun apply(value: Any): Any {
        fragment.card.corps.forEach { it.isActive = false }
        fragment.adapter.notifyDataSetChanged()
        return value
    }
}
