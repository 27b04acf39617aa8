/*
 * Maps the qualification payload to and from QualificationData, delegating the nested object to
 * AssessmentSupervisionAdapter through obj() and nullable(). Unlike the other single-field
 * adapters, nothing here is required. An absent key or a JSON null both yield a QualificationData
 * whose qualification is null, and toJson writes null back in that case.
 */
package app.graphql.adapter2

import app.model4.Qualification
import app.model4.QualificationData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object QualificationAdapter : Adapter<QualificationData> {
    private val QUALIFICATION_FIELDS = listOf("qualification")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QualificationData {
        var qualification: Qualification? = null

        while (true) {
            when (reader.selectName(QUALIFICATION_FIELDS)) {
                0 -> qualification = AssessmentSupervisionAdapter.obj().nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return QualificationData(qualification = qualification)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QualificationData) {
        writer.name("qualification")
        AssessmentSupervisionAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.qualification)
    }
}
