/*
 * Describes the variable-free MealGroupSectionUIListV1 GraphQL query for the Apollo client. The
 * operation id, document text and name come from companion constants, and
 * MealGroupSectionListAdapter turns the response into MealGroupSectionData. Because no variables
 * exist, every instance describes the same request, which equals and hashCode reflect.
 */
package app.order3

import app.graphql.adapter.MealGroupSectionListAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

class MealGroupSectionUIListV1Query : Query<MealGroupSectionData> {
    /**
     * Root of the compiled selection is a field named data on the Query type, with no nested
     * selections given here.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
      // This query has no variables
    }

    /**
     * obj() turns the field adapter into an object adapter; it must read the shape selected in
     * OPERATION_DOCUMENT.
     */
    override fun adapter(): Adapter<MealGroupSectionData> = MealGroupSectionListAdapter.obj()

    override fun equals(other: Any?): Boolean {
      // With no variables to compare, any two instances of this exact class are equal, while a
      // subclass or other type is not.
      if (other == null || other::class != this::class) {
        return false
      }

      return true
    }

    override fun hashCode(): Int {
      // Hashing the class keeps hashCode consistent with equals, since all instances are equal.
      return this::class.hashCode()
    }

    companion object {
      /**
       * Identifier sent for this operation, paired with OPERATION_DOCUMENT.
       */
      val OPERATION_ID: String = "fbbe0272b9c1ded51dbc227c7a63c1c8a61186a2b33cf6852a0d532a685a0f8a"

      /**
       * Root field expands through nested fragments, MealGroupSectionUIDetailV1 to
       * MealGroupUIInfoV1 to MealGroupResourceSectionUIInfoV1 to MealGroupResourceUIDetailV1, so
       * the response arrives in that nested shape.
       */
      val OPERATION_DOCUMENT: String =
        "query MealGroupSectionUIListV1 { mealGroupSectionUIListV1 { ...MealGroupSectionUIDetailV1Fields } }  fragment MealGroupResourceUIDetailV1Fields on MealGroupResourceUIDetailV1 { id isAllowEdit meals name subName type }  fragment MealGroupResourceSectionUIInfoV1Fields on MealGroupResourceSectionUIInfoV1 { list { ...MealGroupResourceUIDetailV1Fields } type }  fragment MealGroupUIInfoV1Fields on MealGroupUIInfoV1 { childJsonStr clientId displayName id isAllowEdit isSelected meals resources { ...MealGroupResourceSectionUIInfoV1Fields } type }  fragment MealGroupSectionUIDetailV1Fields on MealGroupSectionUIDetailV1 { list { ...MealGroupUIInfoV1Fields } type }"

      val OPERATION_NAME: String = "MealGroupSectionUIListV1"
    }
  }
