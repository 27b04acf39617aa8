package app.order.model

import api.input.Meal
import api.input.PlanBusinessType
import api.input.PlanType

/** A meal plan's order rule as the login states keep it (UiStateMapper 6): its meal, types, plan id, name and rule text. */
data class OrderRuleList(
    val orderType: Meal,
    val planBusinessType: PlanBusinessType,
    val planType: PlanType,
    val code: String,
    val name: String,
    val remark: String,
)
