package app.model4

import app.dispatch2.ModeDispatcher
import app.graphql.GraphQlApi.Adapters
import app.graphql.GraphQlApi.CustomScalarAdapters
import app.graphql.GraphQlApi.GraphQlQuery
import app.graphql.JsonApi.JsonWriter
import app.graphql.adapter2.InMailStatusAdapter

class TabBarStatusQuery : GraphQlQuery {
  override val dataAdapter: ModeDispatcher
    get() = Adapters.wrap(InMailStatusAdapter)

  override val documentId: String
    get() = "9d2a3746563300883b3c6977b47177726c16d09147852c11a4002d1238c410e9"

  override val name: String
    get() = "TabBarStatus"

  override val queryDocument: String
    get() = "query TabBarStatus { inMailStatus { ...KiwiNotifyV1InmailInMailStatusResponseDataFields } }  fragment KiwiNotifyV1InmailInMailStatusResponseDataFields on KiwiNotifyV1InmailInMailStatusResponseData { hasNewInMail }"

  /**
   * Left empty because queryDocument declares no variables.
   */
  override fun writeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  // All instances are equal: the query has no variables.
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == TabBarStatusQuery::class.java

  /**
   * A fixed per-class hash keeps hashCode consistent with equals, which treats every instance as
   * equal.
   */
  override fun hashCode(): Int = TabBarStatusQuery::class.hashCode()
}
