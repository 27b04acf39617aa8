/*
 * Describes the GetEmailCodeByMemberId GraphQL mutation, which sends a GetEmailCodeByMemberIdInput
 * and reads back only the success flag of the Response fragment. Apollo reads the document, name
 * and id here, calls serializeVariables to write the input, and parses the reply into
 * GetEmailCodeByMemberIdData.
 */
package app.model4

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.adapter2.EmailCodeByMemberIdAdapter
import app.graphql.adapters2.InputAdapters
import app.request.GetEmailCodeByMemberIdInput
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class GetEmailCodeByMemberIdMutation(
    val input : GetEmailCodeByMemberIdInput
) : Mutation<GetEmailCodeByMemberIdData> {
    override fun adapter() : Adapter<GetEmailCodeByMemberIdData> = EmailCodeByMemberIdAdapter.obj()

    /**
     * The pieces are joined for line length only; together they form the full operation plus its
     * fragment.
     */
    override fun document() : String = "mutation GetEmailCodeByMemberId(" +
            "${'$'}input: GetEmailCodeByMemberIdInput!) { getEmailCodeByMemberId(input: ${'$'}input) { " +
            "...ResponseFields } }  fragment ResponseFields on Response { success }"

    override fun name(): String = "GetEmailCodeByMemberId"

    override fun id(): String = "51167f935ee72f778d80e35291754047a0483c629ea9bb0cf6f4b57f001f866c"

    override fun serializeVariables(writer: JsonWriter,customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The key matches the document's input variable, which is declared non-null, so it is
        // written on every call.
        writer.name("input")
        InputAdapters.clientMemberAdapter.obj().toJson(writer,customScalarAdapters,input)
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
}
