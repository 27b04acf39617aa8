package app.order3

import app.dispatch2.ModeDispatcher
import app.graphql.adapter.CheckPasswordQueryAdapter
import graphql.CustomScalarAdapters
import graphql.GraphQlQuery
import graphql.objectAdapter
import json.JsonWriter

/**
 * Query with no variables, so serializeVariables writes nothing.
 */
class CheckClientMemberInitPasswordV1Query : GraphQlQuery {
  override fun name(): String = "CheckClientMemberInitPasswordV1"

  override fun adapter(): ModeDispatcher = objectAdapter(
    adapter = CheckPasswordQueryAdapter
  )

  override fun operationId(): String =
      "ebf1df1ac097d19fdb7e9934fb47a3a36641fc170088b0ab6e6108364f34edf2"

  override fun document(): String =
      "query CheckClientMemberInitPasswordV1 { checkClientMemberInitPasswordV1 { ...PasswordCheckResultV1Fields } }  fragment PasswordCheckResultV1Fields on PasswordCheckResultV1 { result }"

  /**
   * Left empty because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * Every instance equals every other, since the query carries no state.
   */
  override fun equals(other: Any?): Boolean = other is CheckClientMemberInitPasswordV1Query

  /**
   * All instances share the class's hash, consistent with equals.
   */
  override fun hashCode(): Int = CheckClientMemberInitPasswordV1Query::class.hashCode()
}
