/*
 * Describes a GraphQL query with no variables that fetches the calendar's lastDay and serverTime.
 * Apollo takes its text, id and name from here and parses the reply through CalendarQueryAdapter.
 */
package app.model4

import app.graphql.adapter2.CalendarQueryAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

public class CalendarQuery() : Query<CalendarData> {
  public override fun id(): String =
      "b21ce3fead1066ecc1d3bfb10ade9a63d8a8a7e55602f68d6f80dd553453c496"

  /**
   * The fragment is written out after the query so that the text is complete on its own.
   */
  public override fun document(): String =
      "query Calendar { calendar { ...CalendarFields } }  fragment CalendarFields on Calendar { lastDay serverTime }"

  public override fun name(): String = "Calendar"

  /**
   * Left empty because the query declares no variables.
   */
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  public override fun adapter(): Adapter<CalendarData> = CalendarQueryAdapter.obj()

  /**
   * Two instances always ask for the same thing, so equality compares only the class.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class ==
      this::class

  public override fun hashCode(): Int = this::class.hashCode()

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
}
