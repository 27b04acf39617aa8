package app.model4

/**
 * The meal plan order rule that MealPlanOrderRuleQuery returns, or null.
 */
data class MealplanOrderRulePayload(val rule: MealplanRule?)
