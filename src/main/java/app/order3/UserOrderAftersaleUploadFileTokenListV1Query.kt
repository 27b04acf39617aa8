/*
 * Apollo query that sends a FileOrderInput and reads back a sizeLimit plus a list of upload
 * tokens. Each token carries headers, a key, an uploadFileId and a url, and each header has a key,
 * value and values. UploadTokenListAdapter parses the reply into UploadFileTokenListData.
 */
package app.order3

import api.input.FileOrderInput
import app.graphql.adapter.UploadTokenListAdapter
import app.graphql.adapters.IndexedGraphQlAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class UserOrderAftersaleUploadFileTokenListV1Query(
    val input: FileOrderInput
) : Query<UploadFileTokenListData> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()


    override fun adapter(): Adapter<UploadFileTokenListData> = UploadTokenListAdapter.obj()
    /**
     * withDefaultValues is ignored; the input is always written under the name input, which
     * matches $input typed UserOrderAftersaleUploadFileTokenListV1Input! in document().
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.run {
            name("input")
                // Encoding goes through IndexedGraphQlAdapter.fileOrderInputAdapter, which is
                // separate from the response adapter that adapter() returns.
                IndexedGraphQlAdapter.fileOrderInputAdapter.obj()
                .toJson(this, customScalarAdapters, input)
        }
    }

    override fun id(): String =
        "7bbce7768873e6614acfa6a1c6e61eac917d74f4ec76069a0df669ceded74f3c"

    /**
     * The fragments nest: the response fragment spreads the token fragment, which spreads
     * KVStringFields for headers, so changing a selected field means editing the matching fragment
     * in this string.
     */
    override fun document(): String =
        "query UserOrderAftersaleUploadFileTokenListV1(\$input: UserOrderAftersaleUploadFileTokenListV1Input!) { userOrderAftersaleUploadFileTokenListV1(input: \$input) { ...UserOrderAftersaleUploadFileTokenListV1ResponseFields } }  fragment KVStringFields on KVString { key value values }  fragment UserOrderAftersaleUploadFileTokenV1Fields on UserOrderAftersaleUploadFileTokenV1 { headers { ...KVStringFields } key uploadFileId url }  fragment UserOrderAftersaleUploadFileTokenListV1ResponseFields on UserOrderAftersaleUploadFileTokenListV1Response { sizeLimit tokens { ...UserOrderAftersaleUploadFileTokenV1Fields } }"

    override fun name(): String = "UserOrderAftersaleUploadFileTokenListV1"
}
