/*
 * Wraps the upload-file token list response in UploadFileTokenListData and hands the nested object
 * to TokenListAdapter in both directions.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.AftersaleUploadTokenList
import app.order3.UploadFileTokenListData
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj

object UploadTokenListAdapter : Adapter<UploadFileTokenListData> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): UploadFileTokenListData {
        var uploadFileTokenList: AftersaleUploadTokenList? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // TokenListAdapter is used without nullable(), so the value under this key must be
                // a JSON object.
                0 -> uploadFileTokenList = TokenListAdapter.obj().fromJson(reader,customScalarAdapters)
                else -> break
            }
        }

        // The Kotlin property is uploadFileTokenList, but the missing-field report uses the JSON
        // key, the same string that RESPONSE_NAMES and toJson use.
        return UploadFileTokenListData(uploadFileTokenList ?: throwMissingField(reader, "userOrderAftersaleUploadFileTokenListV1"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UploadFileTokenListData) {
        writer.name("userOrderAftersaleUploadFileTokenListV1")
        TokenListAdapter.obj().toJson(writer,customScalarAdapters,value.uploadFileTokenList)
    }

    /**
     * This single JSON name must stay identical to the one written in toJson so that output reads
     * back.
     */
    val RESPONSE_NAMES = listOf("userOrderAftersaleUploadFileTokenListV1")

}
