package app.model4

import app.graphql.GraphQlApi.OperationData

/**
 * Response root. appConstraint is non-null, while its versionView may be null.
 */
data class AppConstraintData(
    val appConstraint: AppConstraint,
) : OperationData {
    override fun toString(): String = "Data(appConstraint=$appConstraint)"
}
