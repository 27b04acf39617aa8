package app.order.ui

import app.order.model.MealPlan

/** A schedule row's order button (ScheduleSectionContent): hands its plan [group] to [onClick]; [kind] 0 takeaway, 1 cafeteria. */
class ClickAction(private val onClick: (MealPlan) -> Unit, private val group: MealPlan, private val kind: Int) : () -> Unit {
    override fun invoke() = onClick(group)
}
