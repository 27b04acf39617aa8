/*
 * Decodes the response object that holds one required qrCodeCheckV1 object, hands that object's
 * contents to QrCodeDataAdapter, and writes it back under the same name.
 */
package app.graphql.adapter

import app.order3.QrCodeCheckData
import app.order3.QrCodeCheckV1
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object QrCodeCheckAdapter : Adapter<QrCodeCheckData> {
    private val RESPONSE_NAMES = ListUtils.listOf("qrCodeCheckV1")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QrCodeCheckData {
        var qrCodeCheckV1: QrCodeCheckV1? = null

        // Any other key is skipped by selectName, and the loop ends when the object has no more
        // names.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> qrCodeCheckV1 = QrCodeDataAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An object without qrCodeCheckV1, such as {}, fails here instead of producing an empty
        // QrCodeCheckData.
        if (qrCodeCheckV1 == null) {
            throwMissingField(reader, "qrCodeCheckV1")
        }

        return QrCodeCheckData(
            qrCodeCheckV1 = qrCodeCheckV1
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: QrCodeCheckData
    ) {
        writer.name("qrCodeCheckV1")
        QrCodeDataAdapter.obj()
            .toJson(writer, customScalarAdapters, value.qrCodeCheckV1)
    }
}
