/*
 * Wraps the updateUserFaceConfigV1 result as Apollo mutation Data; toString labels it Data.
 */
package app.order3

import com.apollographql.apollo.api.Mutation

data class UpdateUserFaceConfigData(val updateUserFaceConfigV1: UpdateUserFaceConfigResult) : Mutation.Data {

    override fun toString(): String = "Data(updateUserFaceConfigV1=$updateUserFaceConfigV1)"
}
