/*
 * Plan record tying a plan id, name, meal, business type and plan type to a rule string.
 */
package app.order3

import api.input.Meal
import api.input.PlanBusinessType
import api.input.PlanType

data class PlanOrderRuleListV1(
    val businessType: PlanBusinessType,
    val meal: Meal,
    val name: String,
    val planId: String,
    val planType: PlanType,
    val rule: String
)
