package app.order3

import app.graphql.OperationData

data class SurveyInstructionsData(
    val surveyInstructionsV2: SurveyInstructions,
) : OperationData {
    /**
     * Prints as Data(...), not under this class name.
     */
    override fun toString(): String = "Data(surveyInstructionsV2=$surveyInstructionsV2)"
}
