/*
 * Wraps the deleteUserFaceV1 result as Apollo mutation data; toString labels it as Data.
 */
package app.order3

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Mutation

data class DeleteUserFaceData(
   val deleteUserFaceV1: DeleteUserFaceV1,
): Mutation.Data{
   override fun toString(): String = "Data(deleteUserFaceV1=$deleteUserFaceV1)"
}
