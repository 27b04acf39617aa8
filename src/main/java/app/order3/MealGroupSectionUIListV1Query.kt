package app.order3

import F4.CustomScalarAdapters
import J4.JsonWriter
import app.graphql.adapter.MealGroupSectionListAdapter

class MealGroupSectionUIListV1Query : F4.y_2 {
    override fun b(): String = OPERATION_ID

    override fun c(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Writes nothing because the operation declares no variables.
     */
    override fun d(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
      // This query has no variables
    }

    override fun a() = F4.c_2.b(MealGroupSectionListAdapter)

    /**
     * All instances are equal because there are no variables; the exact class check keeps
     * subclasses unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (other == null || other::class != this::class) {
        return false
      }

      return true
    }

    /**
     * Hashes the class alone, consistent with equals.
     */
    override fun hashCode(): Int {
      return this::class.hashCode()
    }

    companion object {
      /**
       * Sent as the operation's identifier; it must stay paired with the document below.
       */
      val OPERATION_ID: String = "fbbe0272b9c1ded51dbc227c7a63c1c8a61186a2b33cf6852a0d532a685a0f8a"

      val OPERATION_DOCUMENT: String =
        "query MealGroupSectionUIListV1 { mealGroupSectionUIListV1 { ...MealGroupSectionUIDetailV1Fields } }  fragment MealGroupResourceUIDetailV1Fields on MealGroupResourceUIDetailV1 { id isAllowEdit meals name subName type }  fragment MealGroupResourceSectionUIInfoV1Fields on MealGroupResourceSectionUIInfoV1 { list { ...MealGroupResourceUIDetailV1Fields } type }  fragment MealGroupUIInfoV1Fields on MealGroupUIInfoV1 { childJsonStr clientId displayName id isAllowEdit isSelected meals resources { ...MealGroupResourceSectionUIInfoV1Fields } type }  fragment MealGroupSectionUIDetailV1Fields on MealGroupSectionUIDetailV1 { list { ...MealGroupUIInfoV1Fields } type }"

      val OPERATION_NAME: String = "MealGroupSectionUIListV1"
    }
  }
