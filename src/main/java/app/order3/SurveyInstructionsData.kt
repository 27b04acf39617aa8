/*
 * Apollo query response data wrapping the single surveyInstructionsV2 field, decoded by
 * SurveyInstructionsV2Adapter.
 */
package app.order3

import com.apollographql.apollo.api.Query

data class SurveyInstructionsData(
    val surveyInstructionsV2: SurveyInstructions,
) : Query.Data {
    override fun toString(): String = "Data(surveyInstructionsV2=$surveyInstructionsV2)"
}
