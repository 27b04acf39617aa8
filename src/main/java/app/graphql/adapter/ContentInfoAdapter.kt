/*
 * Maps a ListItem between Apollo JSON and Kotlin. Content and title are plain strings, extra is a
 * nested object delegated to OrderNotificationAdapter, and type is an enum carried as its raw
 * string. Reading accepts the members in any order but demands all four.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import api.input.ListType
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.Extra8
import app.order3.ListItem
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj

object ContentInfoAdapter : Adapter<ListItem> {
	/**
	 * Index order matters because selectName's result picks the branch, so reordering this list
	 * without reordering the when branches would store values in the wrong variables.
	 */
	val RESPONSE_NAMES = listOf("content", "extra", "title", "type")

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListItem {
		var content: String? = null
		var extra: Extra8? = null
		var title: String? = null
		var type: ListType? = null

		while (true) {
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
				1 -> extra = OrderNotificationAdapter.obj().fromJson(reader, customScalarAdapters)
				2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
				3 -> type = ListType.safeValueOf(reader.nextString()!!)
				else -> break
			}
		}

		return ListItem(
			content ?: throwMissingField(reader, "content"),
			extra ?: throwMissingField(reader, "extra"),
			title ?: throwMissingField(reader, "title"),
			type ?: throwMissingField(reader, "type")
		)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListItem) {
		writer.name("content")
		StringAdapter.toJson(writer, customScalarAdapters, value.content)
		writer.name("extra")
		OrderNotificationAdapter.obj().toJson(writer, customScalarAdapters, value.extra)
		writer.name("title")
		StringAdapter.toJson(writer, customScalarAdapters, value.title)
		writer.name("type")
		// The enum goes out as rawValue, the same string form that safeValueOf receives on
		// reading.
		writer.value(value.type.rawValue)
	}
}
