/*
 * Defines a variable-free GraphQL query that checks a member's initial password. It supplies the
 * operation name, a fixed id, the document text, and the adapter that parses the response into
 * CheckClientMemberInitPasswordData; Apollo reads these members when it runs the operation.
 */
package app.order3

import app.graphql.adapter.CheckPasswordQueryAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.obj

class CheckClientMemberInitPasswordV1Query : Query<CheckClientMemberInitPasswordData> {
  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun name(): String = "CheckClientMemberInitPasswordV1"

  override fun adapter(): Adapter<CheckClientMemberInitPasswordData> = CheckPasswordQueryAdapter.obj()

  override fun id(): String =
      "ebf1df1ac097d19fdb7e9934fb47a3a36641fc170088b0ab6e6108364f34edf2"

  override fun document(): String =
      "query CheckClientMemberInitPasswordV1 { checkClientMemberInitPasswordV1 { ...PasswordCheckResultV1Fields } }  fragment PasswordCheckResultV1Fields on PasswordCheckResultV1 { result }"

  /**
   * The operation declares no variables, so nothing is written and withDefaultValues has no
   * effect.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  /**
   * Instances hold no state, so any two are equal and share the class's hash.
   */
  override fun equals(other: Any?): Boolean = other is CheckClientMemberInitPasswordV1Query

  override fun hashCode(): Int = CheckClientMemberInitPasswordV1Query::class.hashCode()
}
