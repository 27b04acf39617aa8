package app.order3

import api.input.AckNotificationMessageInput
import app.graphql.adapter.AckNotificationAdapter
import app.graphql.adapters.CompositeAdapter

public data class AckNotificationMessageMutation(
  public val `input`: AckNotificationMessageInput,
) : F4.s_2 {
  public override fun b(): String = OPERATION_ID

  public override fun c(): String = OPERATION_DOCUMENT

  /**
   * Matches the operation name in OPERATION_DOCUMENT, not the class name.
   */
  public override fun name(): String = "AckNotificationMessageV1"

  public override fun d(writer: J4.g_2,
      customScalarAdapters: F4.j_2) {
    // Same key as the \$input variable in the document.
    writer.p0("input")
    F4.c_2.b(CompositeAdapter.ackInputAdapter).u(writer,
        customScalarAdapters, this.`input`)
  }

  public override fun a(): H8.g_2 =
      F4.c_2.b(AckNotificationAdapter)

  /**
   * Prints as AckNotificationMessageV1Mutation.
   */
  public override fun toString(): String = "AckNotificationMessageV1Mutation(input=$input)"

  public companion object {
    /**
     * Returned by b(); change it together with OPERATION_DOCUMENT so the two stay paired.
     */
    public val OPERATION_ID: String =
        "7257784a7d9ea609526b5a04d0ddf4278996aa5ccc573eb528ae66878d3571e9"

    /**
     * The result selects only success, through ResponseFields.
     */
    public val OPERATION_DOCUMENT: String =
        "mutation AckNotificationMessageV1(\$input: AckNotificationMessageV1Input!) { ackNotificationMessageV1(input: \$input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"
  }
}
