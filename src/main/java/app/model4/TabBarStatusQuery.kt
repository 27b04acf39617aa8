/*
 * Describes the TabBarStatus GraphQL query for Apollo. It asks whether there is new in-mail
 * through the hasNewInMail field and reads the reply through InMailStatusAdapter. Because the
 * query takes no variables, all instances are interchangeable.
 */
package app.model4

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.adapter2.InMailStatusAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

class TabBarStatusQuery : Query<InMailStatusData> {
  override fun adapter(): Adapter<InMailStatusData> =
     InMailStatusAdapter.obj()

  override fun id(): String =
     "9d2a3746563300883b3c6977b47177726c16d09147852c11a4002d1238c410e9"

  override fun name(): String =
     "TabBarStatus"

  override fun document(): String =
     "query TabBarStatus { inMailStatus { ...KiwiNotifyV1InmailInMailStatusResponseDataFields } }  fragment KiwiNotifyV1InmailInMailStatusResponseDataFields on KiwiNotifyV1InmailInMailStatusResponseData { hasNewInMail }"

  /**
   * Writes nothing, because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  // All instances are equal: the query has no variables.
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == TabBarStatusQuery::class.java

  /**
   * Based on the class alone, so every instance hashes alike, in line with equals.
   */
  override fun hashCode(): Int = TabBarStatusQuery::class.hashCode()

    /**
     * The root field is a bare data field of type Query, with no selections listed.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
}
