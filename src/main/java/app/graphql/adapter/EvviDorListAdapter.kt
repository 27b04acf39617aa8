package app.graphql.adapter

import app.order3.AppHomeExtra
import app.order3.TakeawayEvviDor
import app.order3.BuilderHelpers
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

public object EvviDorListAdapter : Adapter<AppHomeExtra> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AppHomeExtra {
    var takeawayEvviDorList: List<TakeawayEvviDor>? = null

    while (true)  {
      when (reader.selectName(FIELD_NAMES)) {
        // The cast is unchecked: a non-null result that is not a List throws ClassCastException,
        // while a null result stays null.
        0 -> takeawayEvviDorList =
            BuilderHelpers.fromJsonAdapter(OrderTargetAdapter.obj(), reader, customScalarAdapters)
        else -> break
      }
    }

    // No field is checked, so when takeawayEvviDorList is absent the list in AppHomeExtra is
    // null.
    return AppHomeExtra(
      takeawayEvviDorList = takeawayEvviDorList
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AppHomeExtra,
  ) {
    writer.name("takeawayEvviDorList")
    // Uses the same OrderTargetAdapter.obj() that fromJson passes to readList, so the read and write
    // sides must change together.
    BuilderHelpers.toAdapter(OrderTargetAdapter.obj()).toJson(writer, customScalarAdapters,
        value.takeawayEvviDorList)
  }

  private val FIELD_NAMES: List<String> = listOf("takeawayEvviDorList")
}
