package app.graphql.adapter

import api.adapter.Adapter
import api.adapter.Adapters
import api.adapter.CustomScalarAdapters
import api.json.JsonReader
import api.json.JsonWriter
import app.order3.KeyValue25
import app.order3.SectionInfo2
import app.ui5.throwMissingField

/**
 * Wraps a single required list. An empty "infos" array gives an empty list, while an absent key
 * fails in throwMissingField.
 */
object InfosAdapter : Adapter<SectionInfo2> {
	val RESPONSE_NAMES = listOf("infos")

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SectionInfo2 {
		var infos: List<KeyValue25>? = null

		while (true) {
			// Only index 0 is handled. Any other selectName result ends the loop.
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> infos = Adapters.list(Adapters.obj(KeyValueAdapter26)).fromJson(reader, customScalarAdapters)
				else -> break
			}
		}

		return SectionInfo2(
			infos ?: throwMissingField(reader, "infos")
		)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SectionInfo2) {
		writer.name("infos")
		Adapters.list(Adapters.obj(KeyValueAdapter26)).toJson(writer, customScalarAdapters, value.infos)
	}
}
