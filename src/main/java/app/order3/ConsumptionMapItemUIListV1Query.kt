/*
 * Describes an Apollo GraphQL query that takes no variables. name(), id() and document() identify
 * the operation, rootField() marks the Query type as the root, and adapter() reads the reply into
 * ConsumptionMapData through ConsumptionMapItemListAdapter.
 */
package app.order3

import app.graphql.adapter.ConsumptionMapItemListAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

/** Represents the GraphQL query `ConsumptionMapItemUIListV1`. */
class ConsumptionMapItemUIListV1Query : Query<ConsumptionMapData> {
  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  /**
   * Must match the operation name declared in the text that document() returns.
   */
  override fun name(): String = "ConsumptionMapItemUIListV1"

  override fun id(): String =
      "3082ef847e9716daf07e10e7915bb87964050ca759efda94e436a60f8d3aea7e"

  /**
   * The query selects one list field and inlines every fragment it uses, so the nested Location,
   * Color and TextUI fields come back in a single request. The adapter has to read this same
   * shape.
   */
  override fun document(): String =
      "query ConsumptionMapItemUIListV1 { consumptionMapItemUIListV1 { ...ConsumptionMapItemUIV1Fields } }  fragment LocationFields on Location { latitude longitude name }  fragment ConsumptionMapItemExtraV1Fields on ConsumptionMapItemExtraV1 { location { ...LocationFields } }  fragment ColorFields on Color { type value }  fragment TextUIFields on TextUI { color { ...ColorFields } text }  fragment ConsumptionMapItemUIV1Fields on ConsumptionMapItemUIV1 { extra { ...ConsumptionMapItemExtraV1Fields } id isDynamicReloadSubItems isHasSubItems subTitles { ...TextUIFields } title type values { ...TextUIFields } }"

  /**
   * Writes nothing, because the query declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  override fun adapter(): Adapter<ConsumptionMapData> = ConsumptionMapItemListAdapter.obj()

  /**
   * Equality depends only on the runtime class, so any two instances are equal. hashCode follows
   * suit by returning the class's hash.
   */
  override fun equals(other: Any?): Boolean = other != null && other.javaClass ==
      ConsumptionMapItemUIListV1Query::class.java

  override fun hashCode(): Int = ConsumptionMapItemUIListV1Query::class.hashCode()
}
