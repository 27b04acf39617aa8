package app.model4

import app.graphql.api.OperationData

data class BindCardData(
    val bindCard: BindCard
) : OperationData {
    /**
     * The text is labelled "Data" rather than with the class name.
     */
    override fun toString(): String {
        return "Data(bindCard=$bindCard)"
    }
}
