package app.graphql.adapter

import F4.a_2
import F4.c_2
import F4.j_2
import J4.f_2
import J4.g_2
import app.order3.AppHomeExtra
import app.order3.BuilderHelpers

public object EvviDorListAdapter : a_2<AppHomeExtra> {
  public override fun G(reader: f_2, customScalarAdapters: j_2):
      AppHomeExtra {
    var takeawayEvviDorList: List<Any?>? = null

    while (true)  {
      when (reader.j0(FIELD_NAMES)) {
        // The cast is unchecked: a non-null result that is not a List throws ClassCastException,
        // while a null result stays null.
        0 -> takeawayEvviDorList =
            BuilderHelpers.readList(c_2.b(OrderTargetAdapter), reader, customScalarAdapters) as List<Any?>?
        else -> break
      }
    }

    // No field is checked, so when takeawayEvviDorList is absent the list in AppHomeExtra is
    // null.
    return AppHomeExtra(
      takeawayEvviDorList = takeawayEvviDorList
    )
  }

  public override fun u(
    writer: g_2,
    customScalarAdapters: j_2,
    `value`: AppHomeExtra,
  ) {
    writer.p0("takeawayEvviDorList")
    // Uses the same c_2.b(OrderTargetAdapter) that G passes to readList, so the read and write
    // sides must change together.
    BuilderHelpers.listAdapter(c_2.b(OrderTargetAdapter)).u(writer, customScalarAdapters,
        value.takeawayEvviDorList)
  }

  private val FIELD_NAMES: List<String> = listOf("takeawayEvviDorList")
}
