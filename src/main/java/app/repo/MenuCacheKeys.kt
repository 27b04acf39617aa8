package app.repo

import app.order.model.MenuRequest

/** The key a menu load's state is cached under: one per meal plan and date. */
fun cacheKey(request: MenuRequest): String = request.mealPlanId + "#" + request.date
