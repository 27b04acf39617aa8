package app.model4

import app.graphql.adapter2.CalendarQueryAdapter

/**
 * Has no fields or variables, so every instance requests the same data.
 */
public class CalendarQuery() : F4.y_2 {
  public override fun b(): String =
      "b21ce3fead1066ecc1d3bfb10ade9a63d8a8a7e55602f68d6f80dd553453c496"

  public override fun c(): String =
      "query Calendar { calendar { ...CalendarFields } }  fragment CalendarFields on Calendar { lastDay serverTime }"

  public override fun name(): String = "Calendar"

  /**
   * Left empty because the query text declares no variables.
   */
  public override fun d(writer: J4.g_2,
      customScalarAdapters: F4.j_2) {
  }

  public override fun a(): H8.g_2 = F4.c_2.b(CalendarQueryAdapter)

  /**
   * Class-based equality; hashCode below agrees with it.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class ==
      this::class

  public override fun hashCode(): Int = this::class.hashCode()
}
