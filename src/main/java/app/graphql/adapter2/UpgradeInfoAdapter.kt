/*
 * Converts a JSON object that says whether an upgrade is needed into AppConstraint, and back.
 * reason is an enum carried as its raw string, shouldUpgrade is a required boolean, and
 * versionView is an optional nested object read by AppVersionAdapter.
 */
package app.graphql.adapter2

import app.model4.AppConstraint
import app.model4.VersionView
import app.order3.BuilderHelpers
import app.request.UpgradeReason
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object UpgradeInfoAdapter : Adapter<AppConstraint> {
    val RESPONSE_KEYS = listOf("reason", "shouldUpgrade", "versionView")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppConstraint {
        var reason: UpgradeReason? = null
        var shouldUpgrade: Boolean? = null
        var versionView: VersionView? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> {
                    // The string is compared with each entry's rawValue. A value the enum does not
                    // list becomes UNKNOWN__ instead of failing, so a new reason sent by the
                    // server still parses. The !! turns a null result into a NullPointerException.
                    val value = reader.nextString()!!
                    reason = UpgradeReason.entries.find { it.rawValue == value } ?: UpgradeReason.UNKNOWN__
                }
                1 -> shouldUpgrade = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // nullable() accepts a JSON null, and versionView is not checked below, so an
                // absent or null value leaves null in the result.
                2 -> versionView = AppVersionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only reason and shouldUpgrade are required; versionView is passed through as it stands.
        if (reason == null) missingField(reader, "reason")
        if (shouldUpgrade == null) missingField(reader, "shouldUpgrade")
        return AppConstraint(reason, shouldUpgrade, versionView)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppConstraint) {
        writer.name("reason")
        // reason is written as its raw string, the same form that fromJson matches against.
        writer.value(value.reason.rawValue)
        writer.name("shouldUpgrade")
        // The helper gets the boolean and the next key name, "versionView". The nullable wrapper
        // then writes versionView and emits a JSON null when it is absent.
        BuilderHelpers.writeBooleanAdapter(value.shouldUpgrade, BooleanAdapter, writer, customScalarAdapters, "versionView")
        AppVersionAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.versionView)
    }
}
