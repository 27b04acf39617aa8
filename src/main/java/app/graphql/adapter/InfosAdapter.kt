/*
 * Wraps a single required list: a SectionInfo2 is read and written as an object whose only member,
 * infos, is a list of objects handled element by element by KeyValueAdapter26.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.KeyValuesInfo
import app.order3.SectionInfo2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

object InfosAdapter : Adapter<SectionInfo2> {
	val RESPONSE_NAMES = listOf("infos")

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SectionInfo2 {
		var infos: List<KeyValuesInfo>? = null

		while (true) {
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> infos = KeyValueAdapter26.obj().list().fromJson(reader, customScalarAdapters)
				else -> break
			}
		}

		// An empty array yields an empty list and passes this check, while an absent infos member
		// leaves the variable null and goes to throwMissingField.
		return SectionInfo2(
			infos ?: throwMissingField(reader, "infos")
		)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SectionInfo2) {
		writer.name("infos")
		KeyValueAdapter26.obj().list().toJson(writer, customScalarAdapters, value.infos)
	}
}
