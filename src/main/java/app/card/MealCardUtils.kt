package app.card

import app.banner.AppLogger
import app.order.model.MealCard

/** The meal card pages' test of a card (CardPagerPage): active while it has an order or an open plan (AppLogger.hasActiveEntries). */
object MealCardUtils {
    @JvmStatic fun isActive(card: MealCard): Boolean = AppLogger.hasActiveEntries(card)
}
