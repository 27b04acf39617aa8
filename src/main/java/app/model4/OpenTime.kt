/*
 * Holds one meal time's start, end and close times and its meal plan id, all as strings.
 */
package app.model4

import app.model.Identifiable
import app.model.OpenTimeFields

data class OpenTime(
    override val closeTime: String,
    override val endTime: String,
    override val id: String,
    override val mealTime: String,
    val mealplanId: String,
    override val startTime: String
) : OpenTimeFields, Identifiable
