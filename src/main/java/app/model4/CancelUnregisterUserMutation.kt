/*
 * Defines a GraphQL mutation with no parameters that cancels a pending user unregistration, giving
 * Apollo its name, fixed id, query text and response adapter.
 */
package app.model4

import app.graphql.adapter2.CancelUnregisterUserDataAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

public class CancelUnregisterUserMutation : Mutation<CancelUnregisterUserData> {
  public override fun name(): String = "CancelUnregisterUser"

  public override fun id(): String =
      "04b00dff9de0eb7688075cb76e54144d0082813e59778edc15343d3615ca6755"

  /**
   * Requests only success from the Response type, through the ResponseFields fragment.
   */
  public override fun document(): String =
      "mutation CancelUnregisterUser { cancelUnregisterUser { ...ResponseFields } }  fragment ResponseFields on Response { success }"

  /**
   * Writes nothing, because the document declares no variables.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters:
      CustomScalarAdapters, withDefaultValues: Boolean): Unit {
  }

  public override fun adapter(): Adapter<CancelUnregisterUserData> =
      CancelUnregisterUserDataAdapter.obj()

  /**
   * Any two instances are equal because the class holds no state, and hashCode returns the class
   * hash to match.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class ==
      CancelUnregisterUserMutation::class

  public override fun hashCode(): Int = CancelUnregisterUserMutation::class.hashCode()

    /**
     * Builds a root field named data, typed as Mutation to match the operation kind.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
}
