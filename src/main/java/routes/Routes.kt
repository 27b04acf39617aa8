package routes

import app.navigation3.OrderPickup

/** The pickup page's name for its route: the order pickup page (order number, scroll-close flag). */
object Routes {
    @JvmField val orderPickup = OrderPickup.INSTANCE
}
