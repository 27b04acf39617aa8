/*
 * Converts QrCodeCheckV1 to and from a JSON object with four required fields: bizData and viewData
 * as plain strings, and command and qrCodeType as enums carried by their raw string values.
 * Reading accepts the fields in any order, and writing emits them as bizData, command, qrCodeType,
 * viewData.
 */
package app.graphql.adapter

import api.input.QrCodeCheckResultCommand
import api.input.QrCodeType
import app.order3.QrCodeCheckV1
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object QrCodeDataAdapter : Adapter<QrCodeCheckV1> {

    val fieldNames = listOf(
        "bizData",
        "command",
        "qrCodeType",
        "viewData",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QrCodeCheckV1 {
        var bizData: String? = null
        var command: QrCodeCheckResultCommand? = null
        var qrCodeType: QrCodeType? = null
        var viewData: String? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> bizData = StringAdapter.fromJson(reader, customScalarAdapters)
                // An unrecognised command string becomes QrCodeCheckResultCommand.UNKNOWN__, so a
                // command value absent from the enum still yields a complete QrCodeCheckV1 instead
                // of a missing-field error; qrCodeType on the next line follows the same rule with
                // QrCodeType.UNKNOWN__.
                1 -> command = reader.nextString()!!.let { raw -> QrCodeCheckResultCommand.entries.find{ it.rawValue == raw} } ?: QrCodeCheckResultCommand.UNKNOWN__
                2 -> qrCodeType = reader.nextString()!!.let { raw -> QrCodeType.entries.find{ it.rawValue == raw} } ?: QrCodeType.UNKNOWN__
                3 -> viewData = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return QrCodeCheckV1(
            bizData = bizData ?: throwMissingField(reader, "bizData"),
            command = command ?: throwMissingField(reader, "command"),
            qrCodeType = qrCodeType ?: throwMissingField(reader, "qrCodeType"),
            viewData = viewData ?: throwMissingField(reader, "viewData"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QrCodeCheckV1) {
        writer.name("bizData")
        StringAdapter.toJson(writer, customScalarAdapters, value.bizData)
        writer.name("command")
        // The rawValue is written with writer.value directly rather than through an adapter, so an
        // UNKNOWN__ read earlier is written as that entry's rawValue and the original string is
        // not kept.
        writer.value(value.command.rawValue)
        writer.name("qrCodeType")
        writer.value(value.qrCodeType.rawValue)
        writer.name("viewData")
        StringAdapter.toJson(writer, customScalarAdapters, value.viewData)
    }

}
