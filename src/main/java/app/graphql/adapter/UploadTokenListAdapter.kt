package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.AftersaleUploadTokenList
import app.order3.UploadFileTokenListData
import app.ui5.throwMissingField

/**
 * The JSON key userOrderAftersaleUploadFileTokenListV1 differs from the property name
 * uploadFileTokenList.
 */
object UploadTokenListAdapter : ResponseAdapter<UploadFileTokenListData> {
    override fun read(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): UploadFileTokenListData {
        var uploadFileTokenList: AftersaleUploadTokenList? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> uploadFileTokenList = Adapters.obj(TokenListAdapter).read(reader,customScalarAdapters)
                else -> break
            }
        }

        // RESPONSE_NAMES, this missing-field name and the written key must all use the same JSON
        // key. Renaming only one breaks reading, round trips or the error message.
        return UploadFileTokenListData(uploadFileTokenList ?: throwMissingField(reader, "userOrderAftersaleUploadFileTokenListV1"))
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UploadFileTokenListData) {
        writer.name("userOrderAftersaleUploadFileTokenListV1")
        Adapters.obj(TokenListAdapter).write(writer,customScalarAdapters,value.uploadFileTokenList)
    }

    val RESPONSE_NAMES = listOf("userOrderAftersaleUploadFileTokenListV1")

}
