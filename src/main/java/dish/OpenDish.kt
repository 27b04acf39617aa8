package dish

import app.errors.EventListener
import menu.DishDetail

/** Opens the given dish's detail. */
data class OpenDish(val dish: DishDetail) : EventListener
