package app.order3

import app.dispatch2.ModeDispatcher
import app.graphql.adapter.DeleteUserFaceAdapter

class DeleteUserFaceV1Mutation : GraphQlMutation {
    override val adapter: ModeDispatcher
        get() = Adapters.adapterOf(DeleteUserFaceAdapter)

    override val operationId: String
        get() = "6d16a41203b2a482a0653e2875e8e497fc7b1cee792b79e85ce50736c84e4cfe"

    override val document: String
        get() = "mutation DeleteUserFaceV1 { deleteUserFaceV1 { ...ResponseFields } }  fragment ResponseFields on Response { success }"

    /**
     * This operation has no variables, so nothing is written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        Unit

    /**
     * Having no state, every instance equals every other. hashCode uses the class hash to stay
     * consistent with that.
     */
    override fun equals(other: Any?): Boolean =
        other != null && other::class == DeleteUserFaceV1Mutation::class

    override fun hashCode(): Int = DeleteUserFaceV1Mutation::class.hashCode()

    override val name: String = "DeleteUserFaceV1"
}
