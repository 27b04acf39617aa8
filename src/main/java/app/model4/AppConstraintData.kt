/*
 * Wraps AppConstraint as the Apollo query's data root, and toString prints it under the
 * appConstraint name.
 */
package app.model4

import com.apollographql.apollo.api.Query

data class AppConstraintData(
    val appConstraint: AppConstraint,
) : Query.Data {
    override fun toString(): String = "Data(appConstraint=$appConstraint)"
}
