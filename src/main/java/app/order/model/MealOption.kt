package app.order.model

/** A meal option picked on the order page; OrderStateUpdater's mealOptionSetter stores it and nothing reads its fields. */
class MealOption
