/*
 * Describes one GraphQL mutation that acknowledges a notification message. The caller builds it
 * with an input, and the client writes that input as the only variable through serializeVariables.
 * It then sends the paired id and document from the companion. The adapter returned by adapter()
 * decodes the reply into AckNotificationMessageV1Data.
 */
package app.order3

import api.input.AckNotificationMessageInput
import app.graphql.adapter.AckNotificationAdapter
import app.graphql.adapters.CompositeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

public data class AckNotificationMessageMutation(
  public val `input`: AckNotificationMessageInput,
) : Mutation<AckNotificationMessageV1Data> {
  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = "AckNotificationMessageV1"

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    // obj() wraps the input adapter so that it opens and closes a JSON object around the fields.
    // The value therefore lands as a nested object under the "input" key. That key has to be
    // written first, because the writer has no key to attach the value to otherwise.
    CompositeAdapter.ackInputAdapter.obj().toJson(writer,
        customScalarAdapters, this.`input`)
  }

  public override fun adapter(): Adapter<AckNotificationMessageV1Data> =
      AckNotificationAdapter.obj()

  /**
   * Labels the value with the operation name rather than the class name.
   */
  public override fun toString(): String = "AckNotificationMessageV1Mutation(input=$input)"

  public companion object {
    /**
     * Returned by id(); change it together with OPERATION_DOCUMENT so the two stay paired.
     */
    public val OPERATION_ID: String =
        "7257784a7d9ea609526b5a04d0ddf4278996aa5ccc573eb528ae66878d3571e9"

    public val OPERATION_DOCUMENT: String =
        "mutation AckNotificationMessageV1(\$input: AckNotificationMessageV1Input!) { ackNotificationMessageV1(input: \$input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"
  }
}
