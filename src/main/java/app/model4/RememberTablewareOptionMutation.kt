/*
 * Defines the RememberTablewareOption mutation for the Apollo runtime. It sends one
 * TablewareOptionRememberRequest as the input variable and reads back only success via
 * ResponseFields. The reply is decoded into RememberTablewareOptionData through
 * RememberTablewareOptionAdapter. Equality and hashing depend only on input.
 */
package app.model4

import app.graphql.adapter2.RememberTablewareOptionAdapter
import app.graphql.adapters2.VariantAdapter
import app.request.TablewareOptionRememberRequest
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

class RememberTablewareOptionMutation(val input: TablewareOptionRememberRequest) :
    Mutation<RememberTablewareOptionData> {
    // Adapter for the response data
    override fun adapter(): Adapter<RememberTablewareOptionData> = RememberTablewareOptionAdapter.obj()

    // Operation id
    override fun id(): String = "727beccd95e861d9a6a74057fd4a3344804c2b76cc6d24245bcf31ba3cf9dff4"

    // Operation document
    override fun document(): String = """mutation RememberTablewareOption(${'$'}input: UserCenterProfilesV1TablewareOptionRememberRequest!) { rememberTablewareOption(input: ${'$'}input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"""

    // Serializes the variables
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The key matches the $input variable in document(). Its declared schema type is
        // UserCenterProfilesV1TablewareOptionRememberRequest!, not the Kotlin class name.
        writer.name("input")
        // The request is serialized by VariantAdapter.rememberAdapter, unlike the other mutations
        // here, which use InputAdapters. Its JSON must fit the schema input type named in
        // document().
        VariantAdapter.rememberAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    /**
     * This must match the operation name in document().
     */
    override fun name(): String = "RememberTablewareOption"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RememberTablewareOptionMutation) return false

        if (input != other.input) return false

        return true
    }

    override fun hashCode(): Int {
        return input.hashCode()
    }

    override fun toString(): String {
        return "RememberTablewareOptionMutation(input=$input)"
    }

    /**
     * The root field is a fixed "data" field on the Mutation type.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
}
