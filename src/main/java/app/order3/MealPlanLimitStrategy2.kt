/*
 * Identifier with max and min counts, shared through CountRange and Range2.
 */
package app.order3

import app.model3.CountRange
import app.model3.Range2

data class MealPlanLimitStrategy2(
    override val id: String,
    override val max: Int,
    override val min: Int,
) : CountRange, Range2
