package app.order3

import api.input.FileOrderInput
import app.dispatch2.ModeDispatcher
import app.graphql.adapter.UploadTokenListAdapter
import app.graphql.adapters.IndexedGraphQlAdapter

/**
 * As a data class, queries with equal input are equal and share a hashCode.
 */
data class UserOrderAftersaleUploadFileTokenListV1Query(
    val input: FileOrderInput
) : GraphQlQuery {

    override fun adapter(): ModeDispatcher = Adapters.b(UploadTokenListAdapter.INSTANCE)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.run {
            // The name is written first, then the value through fileOrderInputAdapter; the
            // document declares the variable as a non-null
            // UserOrderAftersaleUploadFileTokenListV1Input.
            p0("input")
                Adapters.b(IndexedGraphQlAdapter.fileOrderInputAdapter)
                .u(this, customScalarAdapters, input)
        }
    }

    override val operationId: String
        get() = "7bbce7768873e6614acfa6a1c6e61eac917d74f4ec76069a0df669ceded74f3c"

    /**
     * The response carries sizeLimit and a list of tokens, each with headers, key, uploadFileId
     * and url.
     */
    override val document: String
        get() = "query UserOrderAftersaleUploadFileTokenListV1($input: UserOrderAftersaleUploadFileTokenListV1Input!) { userOrderAftersaleUploadFileTokenListV1(input: $input) { ...UserOrderAftersaleUploadFileTokenListV1ResponseFields } }  fragment KVStringFields on KVString { key value values }  fragment UserOrderAftersaleUploadFileTokenV1Fields on UserOrderAftersaleUploadFileTokenV1 { headers { ...KVStringFields } key uploadFileId url }  fragment UserOrderAftersaleUploadFileTokenListV1ResponseFields on UserOrderAftersaleUploadFileTokenListV1Response { sizeLimit tokens { ...UserOrderAftersaleUploadFileTokenV1Fields } }"

    override fun name(): String = "UserOrderAftersaleUploadFileTokenListV1"
}
