/*
 * Converts Terms3 between JSON and the model. Only three of its ten fields are required:
 * displayVersion, state and version. The other seven are optional objects, each handled by its own
 * nested adapter wrapped with obj() and nullable(), so a JSON null becomes a null property and a
 * null property is written as a JSON null. TermsAgreementAdapter uses this adapter for its
 * optional terms field, and toJson emits all ten names in list order.
 */
package app.graphql.adapter2

import app.model4.Agreement
import app.model4.CloseTime
import app.model4.Privacy
import app.model4.PublishTime
import app.model4.Summary
import app.model4.Terms3
import app.model4.Timestamp
import app.model4.UpdateTime
import app.request.TermsState
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object PromotionAdapter : Adapter<Terms3> {
    /**
     * The when branches in fromJson rely on these positions, from 0 for agreement through 9 for
     * version.
     */
    val fieldNames: List<String> = listOf("agreement", "closeTime", "createTime", "displayVersion", "privacy", "publishTime", "state", "summary", "updateTime", "version")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Terms3 {
        var agreement: Agreement? = null
        var closeTime: CloseTime? = null
        var createTime: Timestamp? = null
        var displayVersion: String? = null
        var privacy: Privacy? = null
        var publishTime: PublishTime? = null
        var state: TermsState? = null
        var summary: Summary? = null
        var updateTime: UpdateTime? = null
        var version: String? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                // nullable() accepts a JSON null and leaves agreement null. The cast narrows the
                // nested adapter's result to Agreement?, so that adapter has to produce a value of
                // that type.
                0 -> agreement = ContentPreviewAdapter2.obj().nullable().fromJson(reader, customScalarAdapters) as Agreement?
                1 -> closeTime = TimestampAdapter7.obj().nullable().fromJson(reader, customScalarAdapters) as CloseTime?
                2 -> createTime = PartialTimestampAdapter.obj().nullable().fromJson(reader, customScalarAdapters) as Timestamp?
                3 -> displayVersion = StringAdapter.fromJson(reader, customScalarAdapters)
                // privacy, agreement and summary each use a different content-preview adapter, and
                // each result is cast to its own model type.
                4 -> privacy = ContentPreviewAdapter3.obj().nullable().fromJson(reader, customScalarAdapters) as Privacy?
                5 -> publishTime = TimestampAdapter9.obj().nullable().fromJson(reader, customScalarAdapters) as PublishTime?
                6 -> {
                    // state is required and is read as a raw string. A string that matches no
                    // entry's rawValue becomes TermsState.UNKNOWN__.
                    val stateValue = reader.nextString()!!

                    state = TermsState.entries.find { it.rawValue == stateValue } ?: TermsState.UNKNOWN__
                }

                7 -> summary = ContentPreviewAdapter.obj().nullable().fromJson(reader, customScalarAdapters) as Summary?
                8 -> updateTime = DurationAdapter.obj().nullable().fromJson(reader, customScalarAdapters) as UpdateTime?
                9 -> version = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only these three fields are checked. The seven object fields stay null when they are
        // absent from the JSON or sent as null.
        if (displayVersion == null) throwMissingField(reader, "displayVersion")
        if (state == null) throwMissingField(reader, "state")
        if (version == null) throwMissingField(reader, "version")

        return Terms3(agreement, closeTime, createTime, displayVersion, privacy, publishTime, state, summary, updateTime, version)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Terms3) {
        // Every name is written even when its value is null. Through nullable(), null properties
        // therefore appear as explicit JSON nulls instead of being left out.
        writer.name("agreement")
        ContentPreviewAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.agreement)

        writer.name("closeTime")
        TimestampAdapter7.obj().nullable().toJson(writer, customScalarAdapters, value.closeTime)

        writer.name("createTime")
        PartialTimestampAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.createTime)

        writer.name("displayVersion")
        StringAdapter.toJson(writer, customScalarAdapters, value.displayVersion)

        writer.name("privacy")
        ContentPreviewAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.privacy)

        writer.name("publishTime")
        TimestampAdapter9.obj().nullable().toJson(writer, customScalarAdapters, value.publishTime)

        writer.name("state")
        // state is written as its rawValue, which is the same string that fromJson matches
        // against.
        writer.value(value.state.rawValue)

        writer.name("summary")
        ContentPreviewAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.summary)

        writer.name("updateTime")
        DurationAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.updateTime)

        writer.name("version")
        StringAdapter.toJson(writer, customScalarAdapters, value.version)
    }
}
