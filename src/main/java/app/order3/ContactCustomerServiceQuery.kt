/*
 * Describes a GraphQL query with no variables that fetches customer service contact details (the
 * phone number plus the online area and link) and parses the response through
 * ContactCustomerServiceDataAdapter.
 */
package app.order3

import app.graphql.adapter.ContactCustomerServiceDataAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

class ContactCustomerServiceQuery : Query<ContactCustomerServiceData> {
  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  /**
   * obj() wraps the adapter so the response is read as a JSON object.
   */
  override fun adapter(): Adapter<ContactCustomerServiceData> = ContactCustomerServiceDataAdapter.obj()

  override fun id(): String =
      "0a945c79e73e2b9d74c5479d384d62048046b972b5cb72660770f6c11eba58ef"

  override fun document(): String =
      "query ContactCustomerServiceV1 { contactCustomerServiceV1 { ...ContactCustomerServiceInfoV1Fields } }  fragment OnlineCustomerServiceInfoV1Fields on OnlineCustomerServiceInfoV1 { area link }  fragment ContactCustomerServiceInfoV1Fields on ContactCustomerServiceInfoV1 { onlineInfo { ...OnlineCustomerServiceInfoV1Fields } phone }"

  override fun name(): String = "ContactCustomerServiceV1"

  /**
   * Writes nothing because the query document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  /**
   * Any two instances count as equal because, with no variables, they describe the same request;
   * hashCode returns the class hash to stay consistent with that.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == ContactCustomerServiceQuery::class

  override fun hashCode(): Int = ContactCustomerServiceQuery::class.hashCode()
}
