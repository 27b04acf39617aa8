/*
 * Describes the DeleteUserFaceV1 mutation, which takes no variables. Apollo gets the mutation
 * text, a fixed id, and DeleteUserFaceAdapter to read the success flag into DeleteUserFaceData.
 */
package app.order3

import app.graphql.adapter.DeleteUserFaceAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

class DeleteUserFaceV1Mutation : Mutation<DeleteUserFaceData> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun adapter(): Adapter<DeleteUserFaceData> =
        DeleteUserFaceAdapter.obj()

    override fun id(): String =
        "6d16a41203b2a482a0653e2875e8e497fc7b1cee792b79e85ce50736c84e4cfe"

    override fun document(): String =
        "mutation DeleteUserFaceV1 { deleteUserFaceV1 { ...ResponseFields } }  fragment ResponseFields on Response { success }"

    /**
     * Nothing is written, because the mutation text declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) =
        Unit

    /**
     * The class has no state, so every instance equals every other. hashCode uses the class, so
     * equal objects hash alike, as they would in a data class.
     */
    override fun equals(other: Any?): Boolean =
        other != null && other::class == DeleteUserFaceV1Mutation::class

    override fun hashCode(): Int = DeleteUserFaceV1Mutation::class.hashCode()

    override fun name(): String = "DeleteUserFaceV1"
}
