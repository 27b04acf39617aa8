/*
 * Describes the mutation that creates an after-sale request for a user order. The caller passes a
 * CreateUserOrderAftersaleInput, serializeVariables writes it as the input variable, and
 * CreateAftersaleAdapter reads the response into CreateUserOrderAftersaleData. Equality and hash
 * depend only on the input, so two mutations built from equal inputs are interchangeable.
 */
package app.order3

import api.input.CreateUserOrderAftersaleInput
import app.graphql.adapter.CreateAftersaleAdapter
import app.graphql.adapters.CompositeAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.obj

class CreateUserOrderAftersaleV1Mutation(
  val input: CreateUserOrderAftersaleInput,
) : Mutation<CreateUserOrderAftersaleData> {
  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  override fun name(): String = "CreateUserOrderAftersaleV1"

  override fun adapter(): Adapter<CreateUserOrderAftersaleData> = CreateAftersaleAdapter.obj()

  override fun id(): String =
      "27a8667aac8f291e143020b84cf8128d62de9d8fc9490e151eec6a0df5601320"

  /**
   * ${'$'} produces a literal dollar sign, because a bare $input inside a Kotlin string would be
   * taken as a string template instead of the GraphQL variable. The response selects only the id
   * of the created after-sale record.
   */
  override fun document(): String =
      "mutation CreateUserOrderAftersaleV1(${'$'}input: CreateUserOrderAftersaleV1Input!) { createUserOrderAftersaleV1(input: ${'$'}input) { ...CreateUserOrderAftersaleV1ResponseFields } }  fragment CreateUserOrderAftersaleV1ResponseFields on CreateUserOrderAftersaleV1Response { id }"

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // The name must be written before its value, and it must match the input variable declared in
    // document(). Renaming one without the other would leave the declared variable unmatched.
    writer.name("input")
    CompositeAdapter.attachmentsOrderInputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CreateUserOrderAftersaleV1Mutation) return false
    if (input != other.input) return false
    return true
  }

  override fun hashCode(): Int {
    return input.hashCode()
  }

  override fun toString(): String = "CreateUserOrderAftersaleV1Mutation(input=$input)"
}
