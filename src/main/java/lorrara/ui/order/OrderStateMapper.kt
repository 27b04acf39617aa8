package lorrara.ui.order

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * Small function objects of the order and navigation code, by [kind] (one merged lambda class,
 * typed by what each caller hands it to): 6 types a navigation argument as a Boolean (the cafeteria
 * waiting page's needLogin); 12 and the others give their argument back unchanged (12: a slide
 * offset of the full width, so the page enters from or leaves to the right edge).
 */
@Suppress("UNCHECKED_CAST")
class OrderStateMapper<in T, out R>(private val kind: Int) : (T) -> R {
    override fun invoke(p: T): R = when (kind) {
        6 -> {
            (p as NavArgumentBuilder).type = NavType.BoolType
            Unit as R
        }
        else -> p as R
    }
}
