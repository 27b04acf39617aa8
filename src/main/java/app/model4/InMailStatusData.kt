package app.model4

import app.graphql.api.OperationData

/**
 * InMailStatus may be null. The text is labelled "Data" rather than with the class name.
 */
data class InMailStatusData(
    val inMailStatus: InMailStatus?
) : OperationData {
    override fun toString(): String {
        return "Data(inMailStatus=$inMailStatus)"
    }
}
